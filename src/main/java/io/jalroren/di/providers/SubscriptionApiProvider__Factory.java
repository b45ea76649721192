/*
 * Toothpick factory that builds a SubscriptionApiProvider from the Retrofit bound in the scope it
 * is handed. The scope is used as is and is not redirected.
 */
package io.jalroren.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionApiProvider__Factory implements Factory<SubscriptionApiProvider> {
  @Override
  public SubscriptionApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    SubscriptionApiProvider subscriptionApiProvider = new SubscriptionApiProvider(retrofit);
    return subscriptionApiProvider;
  }

  /**
   * All annotation flags are false, so Toothpick gets no singleton, releasable or scope request
   * from this factory.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

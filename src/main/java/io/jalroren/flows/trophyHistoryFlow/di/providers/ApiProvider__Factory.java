/*
 * Builds an ApiProvider by looking up the Retrofit instance in the requesting scope and passing it
 * to the constructor, which rejects null.
 */
package io.jalroren.flows.trophyHistoryFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ApiProvider__Factory implements Factory<ApiProvider> {

  @Override
  public ApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit must already be bound in this scope or a parent scope, and ApiProvider keeps this
    // one instance for every later get call.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new ApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}

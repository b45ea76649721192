/*
 * Toothpick factory for NotificationApiProvider: it resolves a Retrofit instance from the scope
 * passed in and hands it to the provider's constructor. All annotation flags return false, so no
 * scoping or singleton handling is declared here.
 */
package io.jalroren.flows.notificationsFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationApiProvider__Factory implements Factory<NotificationApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit has to be resolvable from the given scope; the provider keeps this instance for
    // every later get call.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new NotificationApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory that takes Retrofit from the given scope and wraps it in a
 * PublicProfileCollectionsApiProvider. Every flag returns false, so the provider is not held as a
 * singleton or scoped.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicProfileCollectionsApiProvider__Factory
    implements Factory<PublicProfileCollectionsApiProvider> {
  @Override
  public PublicProfileCollectionsApiProvider createInstance(Scope scope) {
    // The target scope is the argument itself, so Retrofit has to be reachable from the caller's
    // scope.
    scope = getTargetScope(scope);
    Retrofit retrofit = scope.getInstance(Retrofit.class);
    return new PublicProfileCollectionsApiProvider(retrofit);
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
}

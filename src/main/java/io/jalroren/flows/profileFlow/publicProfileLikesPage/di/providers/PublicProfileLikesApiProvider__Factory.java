/*
 * Toothpick factory that resolves Retrofit from the supplied scope and constructs a
 * PublicProfileLikesApiProvider with it. All flags are false, so no single shared provider is
 * kept.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicProfileLikesApiProvider__Factory
    implements Factory<PublicProfileLikesApiProvider> {
  @Override
  public PublicProfileLikesApiProvider createInstance(Scope scope) {
    // No other scope is chosen, so the Retrofit lookup runs in the scope the caller passed.
    scope = getTargetScope(scope);
    Retrofit retrofit = scope.getInstance(Retrofit.class);
    return new PublicProfileLikesApiProvider(retrofit);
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

/*
 * Toothpick factory that constructs a PublicProfileLikesRepo from the liked-items endpoint
 * interface and the shared view model, both resolved from the scope passed in. Every flag is
 * false, so each call yields a distinct repository.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data;

import io.jalroren.SharedViewModel;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicProfileLikesRepo__Factory implements Factory<PublicProfileLikesRepo> {
  @Override
  public PublicProfileLikesRepo createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The endpoint type is an interface, so the scope needs a binding for it, for example through
    // PublicProfileLikesApiProvider.
    IPublicProfileLikedEndpoints iPublicProfileLikedEndpoints = scope.getInstance(
        IPublicProfileLikedEndpoints.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    return new PublicProfileLikesRepo(iPublicProfileLikedEndpoints, sharedViewModel);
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

/*
 * Builds an ExploreCollectionRepo for Toothpick from the collection endpoints and the shared view
 * model. Both are resolved from the scope passed in, which getTargetScope returns unchanged. The
 * annotation flags all return false, declaring no scope, singleton or releasable annotation.
 */
package io.jalroren.flows.exploreCollectionFollow.data;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import toothpick.Factory;
import toothpick.Scope;

public final class ExploreCollectionRepo__Factory implements Factory<ExploreCollectionRepo> {
  @Override
  public ExploreCollectionRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ICollectionEndpoints iCollectionEndpoints = targetScope.getInstance(ICollectionEndpoints.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // EditCollectionRepo's factory also resolves ICollectionEndpoints, so both repositories draw
    // on whatever binding the scope holds for that type.
    return new ExploreCollectionRepo(iCollectionEndpoints, sharedViewModel);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

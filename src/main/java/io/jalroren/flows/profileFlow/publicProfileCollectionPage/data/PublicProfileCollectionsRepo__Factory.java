/*
 * Creates PublicProfileCollectionsRepo for Toothpick, passing it the ICollectionEndpoints instance
 * found in the requesting scope. Every annotation flag returns false, so no scope or singleton
 * marking is reported.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo. */
public final class PublicProfileCollectionsRepo__Factory implements Factory<io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo> {

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The same ICollectionEndpoints type is also handed to PublicProfileCollectionsViewModel, so
    // both draw on one binding when resolved from the same scope.
    io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo instance = new io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo(
        targetScope.getInstance(io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints.class)
    );
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No other target scope is chosen, so the repo resolves its endpoints from whatever scope
    // requested it.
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

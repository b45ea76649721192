/*
 * Constructs PublicProfileCollectionsViewModel for Toothpick by pulling its ErrorHandler,
 * ICollectionEndpoints, PublicProfileCollectionsDataSourceFactory and SharedViewModel from one
 * scope. Unless the scope binds it otherwise, the data source factory comes through its own
 * Toothpick factory, which also fills its injected fields. The view model therefore receives a
 * factory that is ready to create paging sources.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsViewModel. */
public final class PublicProfileCollectionsViewModel__Factory implements Factory<io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsViewModel> {

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved separately, so a missing binding for any of the four types fails
    // the whole creation. Adding a constructor parameter needs a matching getInstance call here.
    io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsViewModel instance = new io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsViewModel(
        targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class),
        targetScope.getInstance(io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints.class),
        targetScope.getInstance(io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory.class),
        targetScope.getInstance(io.jalroren.SharedViewModel.class)
    );
    return instance;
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

/*
 * Lets Toothpick build a BrowseCollectionsRepo by resolving its collection endpoints and shared
 * view model from the caller's scope and passing them to the constructor. All annotation queries
 * answer false, so the injector creates a new repository on every request instead of caching one.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BrowseCollectionsRepo__Factory implements Factory<BrowseCollectionsRepo> {

  @Override
  public BrowseCollectionsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order, the endpoints first and then the shared view
    // model.
    ICollectionEndpoints iCollectionEndpoints = targetScope.getInstance(ICollectionEndpoints.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    BrowseCollectionsRepo browseCollectionsRepo = new BrowseCollectionsRepo(iCollectionEndpoints, sharedViewModel);
    return browseCollectionsRepo;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

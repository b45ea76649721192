/*
 * Builds a BrowseCollectionsViewModel for the Toothpick injector by asking the given scope for
 * four collaborators and passing them to the constructor in a fixed order. The caller's scope is
 * used directly as the lookup scope. Every annotation query answers false, so Toothpick treats the
 * result as unscoped and creates a new view model on each request.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsDataSourceFactory;
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BrowseCollectionsViewModel__Factory implements Factory<BrowseCollectionsViewModel> {

  @Override
  public BrowseCollectionsViewModel createInstance(Scope scope) {
    // Each dependency is resolved from this same scope, in the order the constructor takes its
    // arguments, so changing that constructor means changing these lookups too.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ICollectionEndpoints iCollectionEndpoints = targetScope.getInstance(ICollectionEndpoints.class);
    BrowseCollectionsRepo browseCollectionsRepo = targetScope.getInstance(BrowseCollectionsRepo.class);
    BrowseCollectionsDataSourceFactory browseCollectionsDataSourceFactory = targetScope.getInstance(BrowseCollectionsDataSourceFactory.class);
    BrowseCollectionsViewModel browseCollectionsViewModel = new BrowseCollectionsViewModel(errorHandler, iCollectionEndpoints, browseCollectionsRepo, browseCollectionsDataSourceFactory);
    return browseCollectionsViewModel;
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

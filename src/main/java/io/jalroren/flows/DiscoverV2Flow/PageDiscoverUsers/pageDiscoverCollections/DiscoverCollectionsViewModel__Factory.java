/*
 * Creates DiscoverCollectionsViewModel through constructor injection. The error handler,
 * collection data source factory, collection endpoints, shared view model and suggestion searcher
 * are each looked up in the scope. They are then passed to the constructor in the order it
 * declares. Unlike the user view model, it receives collection endpoints in place of a premium
 * checker, and no member injector runs afterwards.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data.DiscoverCollectionsDataSourceFactory;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverCollectionsViewModel__Factory implements Factory<DiscoverCollectionsViewModel> {
  @Override public DiscoverCollectionsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup resolves in the caller's
    // scope.
    scope = getTargetScope(scope);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    DiscoverCollectionsDataSourceFactory dataSourceFactory = scope.getInstance(DiscoverCollectionsDataSourceFactory.class);
    ICollectionEndpoints collectionEndpoints = scope.getInstance(ICollectionEndpoints.class);
    SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
    SuggestSearcherNew suggestedSearch = scope.getInstance(SuggestSearcherNew.class);
    return new DiscoverCollectionsViewModel(errorHandler, dataSourceFactory, collectionEndpoints, sharedViewModel, suggestedSearch);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag returns false, making this an unscoped, non-singleton binding.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}

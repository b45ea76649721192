/*
 * Toothpick factory that builds an UploadsViewModel. It fetches each of the six constructor
 * dependencies from the scope it is given and passes them in that order. Every annotation query
 * returns false, which tells Toothpick the class carries no scope, singleton or releasable
 * marking.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class UploadsViewModel__Factory implements Factory<UploadsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UploadsViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, every dependency below is resolved
    // from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    io.jalroren.base.utils.ErrorHandler errorHandler = targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class);
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    // The lookups run in the same order as the constructor parameters. Adding or reordering a
    // UploadsViewModel parameter needs a matching change here and in the call below.
    io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UploadsRepository repository = targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UploadsRepository.class);
    io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging.UploadsDataSourceFactory uploadsDataSourceFactory = targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging.UploadsDataSourceFactory.class);
    io.jalroren.SharedViewModel sharedViewModel = targetScope.getInstance(io.jalroren.SharedViewModel.class);
    io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew suggestSearcher = targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew.class);
    // The arguments must stay in the constructor's declared order.
    return new UploadsViewModel(errorHandler, context, repository, uploadsDataSourceFactory, sharedViewModel, suggestSearcher);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag here returns false, so Toothpick treats UploadsViewModel as having no
   * provider-level releasable or singleton marking.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

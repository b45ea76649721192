/*
 * Builds a LikesViewModel for Toothpick by resolving its three dependencies from the scope it is
 * given: an ErrorHandler, a LikesDataSourceFactory and a SharedViewModel. All flag methods return
 * false, so the view model is bound to no scope, and a new one is made on each createInstance
 * call.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.itemSelectionFlow.likesPage.data.LikesDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LikesViewModel__Factory implements Factory<LikesViewModel> {
  @Override
  public LikesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    LikesDataSourceFactory likesDataSourceFactory = targetScope.getInstance(LikesDataSourceFactory.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // The arguments must follow the constructor's parameter order: error handler, then data source
    // factory, then shared view model.
    LikesViewModel likesViewModel = new LikesViewModel(
        errorHandler,
        likesDataSourceFactory,
        sharedViewModel
    );
    return likesViewModel;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

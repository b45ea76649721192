/*
 * Produces a TrophyHistoryViewModel wired to an error handler, a paging source factory and the
 * shared view model, each resolved from the scope passed in. The paging factory is built by its
 * own Toothpick factory, which fills its repository field after construction.
 */
package io.jalroren.flows.trophyHistoryFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.trophyHistoryFlow.data.TrophyHistoryDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class TrophyHistoryViewModel__Factory implements Factory<TrophyHistoryViewModel> {

  @Override
  public TrophyHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // When no binding overrides its factory, this lookup yields a new paging factory whose user
    // name stays empty until setUserName is called.
    TrophyHistoryDataSourceFactory trophyHistoryDataSourceFactory = targetScope.getInstance(TrophyHistoryDataSourceFactory.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    return new TrophyHistoryViewModel(errorHandler, trophyHistoryDataSourceFactory, sharedViewModel);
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
  public boolean hasScopeAnnotation() {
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

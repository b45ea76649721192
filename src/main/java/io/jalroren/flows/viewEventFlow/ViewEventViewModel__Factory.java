/*
 * Builds a ViewEventViewModel for Toothpick by resolving its error handler, data source factory
 * and shared view model from the given scope and passing them to the constructor. Every annotation
 * query answers false, so Toothpick treats the type as neither scoped nor a singleton.
 */
package io.jalroren.flows.viewEventFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.viewEventFlow.data.ViewEventDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewEventViewModel__Factory implements Factory<ViewEventViewModel> {
  @Override
  public ViewEventViewModel createInstance(Scope scope) {
    // The scope is used exactly as passed in, and each lookup below fails if no binding or factory
    // for that type can be reached from it.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ViewEventDataSourceFactory dataSourceFactory = targetScope.getInstance(ViewEventDataSourceFactory.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // The argument order must match the ViewEventViewModel constructor.
    ViewEventViewModel user = new ViewEventViewModel(errorHandler, dataSourceFactory, sharedViewModel);
    return user;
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

/*
 * Creates an InputTextViewModel whose only dependency, an ErrorHandler, is resolved from the
 * requesting scope.
 */
package io.jalroren.flows.inputTextFlow;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class InputTextViewModel__Factory implements Factory<InputTextViewModel> {
  @Override
  public InputTextViewModel createInstance(Scope scope) {
    // The target scope is the incoming one unchanged, so the ErrorHandler comes from whichever
    // scope asked for the view model.
    ErrorHandler errorHandler = getTargetScope(scope).getInstance(ErrorHandler.class);
    return new InputTextViewModel(errorHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false flags tell Toothpick the view model carries no scope, singleton or releasable
   * annotations.
   */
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

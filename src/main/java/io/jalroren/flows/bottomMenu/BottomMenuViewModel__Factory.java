/*
 * Toothpick factory that builds BottomMenuViewModel, pulling its ErrorHandler from the given scope
 * and creating a fresh object on each createInstance call.
 */
package io.jalroren.flows.bottomMenu;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomMenuViewModel__Factory implements Factory<BottomMenuViewModel> {
  @Override
  public BottomMenuViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    BottomMenuViewModel object = new BottomMenuViewModel(errorHandler);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies resolve from the caller's scope.
    return scope;
  }

  /**
   * All five flags return false, so Toothpick treats the type as unscoped, with no singleton or
   * releasable handling.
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

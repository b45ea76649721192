/*
 * Toothpick factory that constructs BgRemovalViewModel from a SharedViewModel and an ErrorHandler,
 * both fetched from the calling scope.
 */
package io.jalroren.flows.canvasFlow.bgRemovalPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class BgRemovalViewModel__Factory implements Factory<BgRemovalViewModel> {
  @Override
  public BgRemovalViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SharedViewModel comes before ErrorHandler here because the BgRemovalViewModel constructor
    // takes them in that order.
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    BgRemovalViewModel object = new BgRemovalViewModel(sharedViewModel, errorHandler);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, so both lookups run against it.
    return scope;
  }

  /**
   * With every flag false, Toothpick applies no scoping or release behaviour to this type.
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

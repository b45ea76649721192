/*
 * Builds a CustomResizeCanvasViewModel for Toothpick by resolving an ErrorHandler and a Context
 * from the given scope. It returns false for every annotation flag, so each request creates a new
 * instance.
 */
package io.jalroren.flows.canvasFlow.customResizePage;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CustomResizeCanvasViewModel__Factory implements Factory<CustomResizeCanvasViewModel> {
  @Override
  public CustomResizeCanvasViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Context context = targetScope.getInstance(Context.class);
    // Both dependencies are looked up by class in the caller's scope, which must be able to supply
    // them.
    return new CustomResizeCanvasViewModel(errorHandler, context);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so resolution stays in the scope the caller passed.
    return scope;
  }
}

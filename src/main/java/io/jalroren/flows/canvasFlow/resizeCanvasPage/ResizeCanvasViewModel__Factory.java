/*
 * Creates a ResizeCanvasViewModel for Toothpick by fetching an ErrorHandler and a PremiumChecker
 * from the given scope and passing them to its constructor. The scope is used as is, and all
 * annotation flags are false, so createInstance builds a new view model on every call.
 */
package io.jalroren.flows.canvasFlow.resizeCanvasPage;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ResizeCanvasViewModel__Factory implements Factory<ResizeCanvasViewModel> {
  @Override public ResizeCanvasViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ResizeCanvasViewModel(
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(PremiumChecker.class)
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

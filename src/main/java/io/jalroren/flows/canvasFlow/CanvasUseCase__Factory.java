/*
 * Toothpick factory for CanvasUseCase: it fetches a CanvasRepository and an IDraftDataCache from
 * the scope and passes them to the constructor, returning a new use case on each call.
 */
package io.jalroren.flows.canvasFlow;

import io.jalroren.flows.canvasFlow.data.CanvasRepository;
import io.jalroren.flows.canvasFlow.data.IDraftDataCache;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasUseCase__Factory implements Factory<CanvasUseCase> {
  @Override
  public CanvasUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CanvasRepository canvasRepository = targetScope.getInstance(CanvasRepository.class);
    IDraftDataCache iDraftDataCache = targetScope.getInstance(IDraftDataCache.class);
    // Arguments go in the CanvasUseCase constructor's order; if that signature changes, this call
    // must change with it.
    CanvasUseCase object = new CanvasUseCase(canvasRepository, iDraftDataCache);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No target scope of its own: lookups use the scope passed in.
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

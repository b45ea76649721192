/*
 * Creates a CanvasUseCaseProvider for Toothpick by fetching a CanvasRepository and an
 * IDraftDataCache from the requesting scope.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import io.jalroren.flows.canvasFlow.data.CanvasRepository;
import io.jalroren.flows.canvasFlow.data.IDraftDataCache;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasUseCaseProvider__Factory implements Factory<CanvasUseCaseProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CanvasUseCaseProvider createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // The repository is requested by its concrete class but the draft cache by its interface, so
    // the scope needs a binding for IDraftDataCache.
    CanvasRepository param1 = (CanvasRepository) scope2.getInstance(CanvasRepository.class);
    IDraftDataCache param2 = (IDraftDataCache) scope2.getInstance(IDraftDataCache.class);
    return new CanvasUseCaseProvider(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable flag is set for this provider.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

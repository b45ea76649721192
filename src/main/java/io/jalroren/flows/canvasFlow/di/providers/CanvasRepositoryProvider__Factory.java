/*
 * Constructs a CanvasRepositoryProvider for Toothpick, resolving ICanvasEndpoints, ITokenCache and
 * Context from the requesting scope and passing them to the constructor by position.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import android.content.Context;

import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.canvasFlow.data.ICanvasEndpoints;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasRepositoryProvider__Factory implements Factory<CanvasRepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CanvasRepositoryProvider createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Argument order must match the constructor: endpoints, then cache, then context. All three
    // types differ, so a swap would fail to compile rather than mix values up.
    ICanvasEndpoints param1 = (ICanvasEndpoints) scope2.getInstance(ICanvasEndpoints.class);
    ITokenCache param2 = (ITokenCache) scope2.getInstance(ITokenCache.class);
    android.content.Context param3 = (android.content.Context) scope2.getInstance(android.content.Context.class);
    return new CanvasRepositoryProvider(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the provider is unscoped, and Toothpick is told to keep no shared
   * provider instance.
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

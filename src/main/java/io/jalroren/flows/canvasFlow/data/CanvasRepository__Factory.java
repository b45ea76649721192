/*
 * Builds a CanvasRepository for Toothpick by pulling an endpoint interface, a token cache and an
 * Android Context out of the requesting scope, then passing them to the constructor in that order.
 */
package io.jalroren.flows.canvasFlow.data;

import android.content.Context;

import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasRepository__Factory implements Factory<CanvasRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CanvasRepository createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all three dependencies are looked up there or
    // in its parent scopes.
    Scope scope2 = getTargetScope(scope);
    ICanvasEndpoints param1 = (ICanvasEndpoints) scope2.getInstance(ICanvasEndpoints.class);
    ITokenCache param2 = (ITokenCache) scope2.getInstance(ITokenCache.class);
    android.content.Context param3 = (android.content.Context) scope2.getInstance(android.content.Context.class);
    return new CanvasRepository(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so Toothpick sees no scope, singleton or releasable marking on
   * this class.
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

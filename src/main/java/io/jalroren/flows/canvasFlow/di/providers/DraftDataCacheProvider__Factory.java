/*
 * Builds a DraftDataCacheProvider for Toothpick by resolving a Context and a Gson instance from
 * the requesting scope.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class DraftDataCacheProvider__Factory implements Factory<DraftDataCacheProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DraftDataCacheProvider createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Only two lookups are made here, matching the provider's two-argument constructor, whereas
    // building DraftDataCache directly also pulls a String.
    android.content.Context param1 = (android.content.Context) scope2.getInstance(android.content.Context.class);
    Gson param2 = (Gson) scope2.getInstance(Gson.class);
    return new DraftDataCacheProvider(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False flags mean Toothpick treats the provider as neither scoped nor a singleton.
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

/*
 * Creates a DraftDataCache through Toothpick with its three-argument constructor: a Context, a
 * Gson instance and a String, each resolved from the requesting scope.
 */
package io.jalroren.flows.canvasFlow.data;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class DraftDataCache__Factory implements Factory<DraftDataCache> {
  @Override
  @SuppressWarnings("unchecked")
  public DraftDataCache createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    android.content.Context param1 = (android.content.Context) scope2.getInstance(android.content.Context.class);
    Gson param2 = (Gson) scope2.getInstance(Gson.class);
    // The String is whatever unnamed String binding the scope holds, unlike
    // DraftDataCacheProvider, which calls the two-argument constructor and passes no String.
    String param3 = (String) scope2.getInstance(String.class);
    return new DraftDataCache(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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

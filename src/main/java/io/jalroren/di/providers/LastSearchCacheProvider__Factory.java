/*
 * Creates LastSearchCacheProvider for Toothpick: createInstance resolves the Context and then the
 * Gson from the target scope and passes them in the constructor's order. The constructor in turn
 * builds the cache from them.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LastSearchCacheProvider__Factory implements Factory<LastSearchCacheProvider> {
  @Override public LastSearchCacheProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = targetScope.getInstance(android.content.Context.class);
    com.google.gson.Gson param2 = targetScope.getInstance(com.google.gson.Gson.class);
    return new LastSearchCacheProvider(param1, param2);
  }

  /**
   * getTargetScope returns its argument, so both dependencies come from the requesting scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false, so no singleton, scope or releasable behaviour
   * is declared.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates GSONProvider for Toothpick. Its constructor takes no arguments, so createInstance never
 * resolves anything from the scope, and the flag methods all return false.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GSONProvider__Factory implements Factory<GSONProvider> {
  @Override public GSONProvider createInstance(Scope scope) {
    return new GSONProvider();
  }

  /**
   * getTargetScope returns the scope it receives, though createInstance here does not call it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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

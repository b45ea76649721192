/*
 * Creates ErrorHandlerProvider for Toothpick by resolving the Context from the target scope and
 * passing it to the constructor.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ErrorHandlerProvider__Factory implements Factory<ErrorHandlerProvider> {
  @Override public ErrorHandlerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = targetScope.getInstance(android.content.Context.class);
    return new ErrorHandlerProvider(param1);
  }

  /**
   * getTargetScope returns its argument, so the Context comes from the scope that asked for the
   * provider.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false, so no singleton, scope or releasable annotation
   * is reported.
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

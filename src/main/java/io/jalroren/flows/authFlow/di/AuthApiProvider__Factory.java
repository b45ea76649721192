/*
 * Toothpick factory that builds AuthApiProvider by taking its only constructor argument, the
 * Retrofit instance, from the scope it is asked in and passing it to the constructor.
 */
package io.jalroren.flows.authFlow.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Resolves Retrofit from the calling scope, which must bind one.
 */
@SuppressWarnings("unchecked")
public final class AuthApiProvider__Factory implements Factory<AuthApiProvider> {
  @Override public AuthApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    retrofit2.Retrofit param1 = targetScope.getInstance(retrofit2.Retrofit.class);
    return new AuthApiProvider(param1);
  }

  /**
   * Returns the given scope unchanged, so the provider is built in whichever scope asked for it
   * rather than in a fixed annotated scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags false: unscoped, nothing is cached or released.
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

/*
 * Creates BlockUserApiProvider for Toothpick by resolving the Retrofit instance from the target
 * scope and passing it to the constructor.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BlockUserApiProvider__Factory implements Factory<BlockUserApiProvider> {
  @Override public BlockUserApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    retrofit2.Retrofit param1 = targetScope.getInstance(retrofit2.Retrofit.class);
    return new BlockUserApiProvider(param1);
  }

  /**
   * The given scope is returned unchanged, so Retrofit is looked up in the scope the request came
   * from.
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

/*
 * Creates FirebaseAnalyticsProvider for Toothpick by resolving the Context from the target scope
 * and passing it to the constructor, which then obtains and sets up the analytics instance.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FirebaseAnalyticsProvider__Factory implements Factory<FirebaseAnalyticsProvider> {
  @Override public FirebaseAnalyticsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = targetScope.getInstance(android.content.Context.class);
    return new FirebaseAnalyticsProvider(param1);
  }

  /**
   * The scope passed in is returned unchanged, so the Context is looked up in the requesting
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false, so no singleton, scope or releasable behaviour
   * is declared for this provider.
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

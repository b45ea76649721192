/*
 * Creates BillingProvider for Toothpick by resolving the SharedViewModel from the target scope,
 * which getTargetScope returns unchanged from its argument.
 */
package io.jalroren.di.providers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BillingProvider__Factory implements Factory<BillingProvider> {
  @Override public BillingProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.SharedViewModel param1 = targetScope.getInstance(io.jalroren.SharedViewModel.class);
    return new BillingProvider(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags and the other two below all return false, so Toothpick sees no singleton, scope or
   * releasable annotation for BillingProvider.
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

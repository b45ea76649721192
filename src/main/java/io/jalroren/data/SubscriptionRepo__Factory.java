/*
 * Toothpick factory that builds a SubscriptionRepo from three scope lookups, passed in constructor
 * order.
 */
package io.jalroren.data;

import android.content.Context;

import io.jalroren.SharedViewModel;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscriptionRepo__Factory implements Factory<SubscriptionRepo> {
  @Override public SubscriptionRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ISubscriptionEndpoints subscriptionEndpoints = targetScope.getInstance(ISubscriptionEndpoints.class);
    // SharedViewModel is whatever instance the scope binds, so the repo shares it with anything
    // else injected from that scope.
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    Context context = targetScope.getInstance(Context.class);
    return new SubscriptionRepo(subscriptionEndpoints, sharedViewModel, context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the repo is unscoped and uncached, giving each injection a
   * separate instance.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Assembles a PremiumChecker from the subscription repository and the shared view model found in
 * the requesting scope. Its annotation flags are all false, so a new checker is made for each
 * request unless a binding caches it.
 */
package io.jalroren.flows.subscribeFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.data.SubscriptionRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class PremiumChecker__Factory implements Factory<PremiumChecker> {

  @Override
  public PremiumChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the same scope the caller passed, since getTargetScope redirects
    // nowhere.
    SubscriptionRepo subscriptionRepo = targetScope.getInstance(SubscriptionRepo.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    return new PremiumChecker(subscriptionRepo, sharedViewModel);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

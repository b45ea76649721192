/*
 * Toothpick factory for ChallengesViewModel. It resolves an ErrorHandler, a
 * ChallengesDataSourceFactory and a PremiumChecker from the scope and passes them to the
 * constructor in that order, which must match the constructor's parameter order. Each annotation
 * query returns false, so no scope or singleton rule is attached.
 */
package io.jalroren.flows.challengesFlow;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.challengesFlow.data.ChallengesDataSourceFactory;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengesViewModel__Factory implements Factory<ChallengesViewModel> {
  @Override
  public ChallengesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler param0 = targetScope.getInstance(ErrorHandler.class);
    ChallengesDataSourceFactory param1 = targetScope.getInstance(ChallengesDataSourceFactory.class);
    PremiumChecker param2 = targetScope.getInstance(PremiumChecker.class);
    ChallengesViewModel challengesViewModel = new ChallengesViewModel(
        param0,
        param1,
        param2);
    return challengesViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope change happens here: lookups run against the scope the container passed in, and the
    // scopes above it.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory for ChallengesHistoryViewModel. createInstance pulls an ErrorHandler, a
 * ChallengesDataSourceFactory and a PremiumChecker from the scope and hands them to the
 * constructor in that order. Each annotation flag returns false, so the view model is built
 * without any scope or singleton binding declared here.
 */
package io.jalroren.flows.challengeHistoryFlow;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.challengesFlow.data.ChallengesDataSourceFactory;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengesHistoryViewModel__Factory implements Factory<ChallengesHistoryViewModel> {
  @Override
  public ChallengesHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler param0 = targetScope.getInstance(ErrorHandler.class);
    ChallengesDataSourceFactory param1 = targetScope.getInstance(ChallengesDataSourceFactory.class);
    PremiumChecker param2 = targetScope.getInstance(PremiumChecker.class);
    ChallengesHistoryViewModel challengesHistoryViewModel = new ChallengesHistoryViewModel(
        param0,
        param1,
        param2);
    return challengesHistoryViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, so dependencies resolve from the caller's scope and the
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

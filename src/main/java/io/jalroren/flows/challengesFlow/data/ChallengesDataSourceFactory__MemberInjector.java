/*
 * Fills the two injected fields of a ChallengesDataSourceFactory, repository and errorHandler, by
 * looking up each type in the given scope.
 */
package io.jalroren.flows.challengesFlow.data;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChallengesDataSourceFactory__MemberInjector implements MemberInjector<ChallengesDataSourceFactory> {
  @Override
  public void inject(ChallengesDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(ChallengesRepo.class);
    target.errorHandler = scope.getInstance(ErrorHandler.class);
  }
}

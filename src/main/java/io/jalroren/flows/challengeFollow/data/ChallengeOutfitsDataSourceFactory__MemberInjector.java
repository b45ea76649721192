/*
 * Fills the repository field of a ChallengeOutfitsDataSourceFactory with the ChallengeRepo found
 * in the given scope, replacing whatever the field held.
 */
package io.jalroren.flows.challengeFollow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChallengeOutfitsDataSourceFactory__MemberInjector implements MemberInjector<io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory> {
  @Override public void inject(io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(io.jalroren.flows.challengeFollow.data.ChallengeRepo.class);
  }
}

/*
 * Fills the repository field of a TrophyHistoryDataSourceFactory with the TrophyHistoryRepo
 * resolved from the given scope, overwriting any earlier value.
 */
package io.jalroren.flows.trophyHistoryFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TrophyHistoryDataSourceFactory__MemberInjector implements MemberInjector<TrophyHistoryDataSourceFactory> {

  @Override
  public void inject(TrophyHistoryDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(io.jalroren.flows.trophyHistoryFlow.data.TrophyHistoryRepo.class);
  }
}

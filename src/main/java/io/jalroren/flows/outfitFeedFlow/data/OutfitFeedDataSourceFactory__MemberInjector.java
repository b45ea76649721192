/*
 * Fills the repository field of an OutfitFeedDataSourceFactory with the OutfitFeedRepo resolved
 * from the given scope.
 */
package io.jalroren.flows.outfitFeedFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OutfitFeedDataSourceFactory__MemberInjector implements MemberInjector<OutfitFeedDataSourceFactory> {
  @Override
  public void inject(OutfitFeedDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(OutfitFeedRepo.class);

  }
}

/*
 * Sets the repository field of a RelatedOutfitsDataSourceFactory to the OutfitRepository resolved
 * from the given scope.
 */
package io.jalroren.flows.outfitFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RelatedOutfitsDataSourceFactory__MemberInjector implements MemberInjector<RelatedOutfitsDataSourceFactory> {

  @Override
  public void inject(RelatedOutfitsDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(OutfitRepository.class);
  }
}

/*
 * Fills the public repository field of an ExploreCollectionDataSourceFactory with the
 * ExploreCollectionRepo resolved from the given scope, replacing any earlier value.
 */
package io.jalroren.flows.exploreCollectionFollow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExploreCollectionDataSourceFactory__MemberInjector implements MemberInjector<ExploreCollectionDataSourceFactory> {
  @Override
  public void inject(ExploreCollectionDataSourceFactory target, Scope scope) {
    target.repository= scope.getInstance(io.jalroren.flows.exploreCollectionFollow.data.ExploreCollectionRepo.class);
  }
}

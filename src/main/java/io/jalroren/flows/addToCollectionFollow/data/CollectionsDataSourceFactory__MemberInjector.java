/*
 * Fills CollectionsDataSourceFactory's public collectionRepo field from the scope, so that scope
 * must be able to provide a CollectionsRepository.
 */
package io.jalroren.flows.addToCollectionFollow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CollectionsDataSourceFactory__MemberInjector implements MemberInjector<io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory> {

  @Override
  public void inject(io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory target, Scope scope) {
    target.collectionRepo = scope.getInstance(io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository.class);
  }
}

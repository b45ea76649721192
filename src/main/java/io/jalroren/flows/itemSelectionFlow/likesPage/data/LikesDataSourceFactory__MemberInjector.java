/*
 * Sets the likesApi field of a LikesDataSourceFactory to the ILikesEndpoints instance resolved
 * from the given scope.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LikesDataSourceFactory__MemberInjector implements MemberInjector<LikesDataSourceFactory> {
  @Override
  public void inject(LikesDataSourceFactory target, Scope scope) {
    target.likesApi = scope.getInstance(ILikesEndpoints.class);
  }
}

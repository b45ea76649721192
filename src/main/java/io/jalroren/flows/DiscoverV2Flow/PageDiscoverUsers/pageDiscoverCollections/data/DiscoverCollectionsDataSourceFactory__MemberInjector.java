/*
 * Sets the repository field of DiscoverCollectionsDataSourceFactory from the scope, which is its
 * only injected member.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data;

import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverCollectionsDataSourceFactory__MemberInjector implements MemberInjector<DiscoverCollectionsDataSourceFactory> {
  @Override public void inject(DiscoverCollectionsDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(DiscoverV2Repository.class);
  }
}

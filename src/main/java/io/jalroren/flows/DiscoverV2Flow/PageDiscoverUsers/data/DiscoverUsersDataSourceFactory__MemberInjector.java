/*
 * Sets the repository field of DiscoverUsersDataSourceFactory from the scope, which is its only
 * injected member.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data;

import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DiscoverUsersDataSourceFactory__MemberInjector implements MemberInjector<DiscoverUsersDataSourceFactory> {
  @Override public void inject(DiscoverUsersDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(DiscoverV2Repository.class);
  }
}

/*
 * Assigns the two injected fields of FollowDataSourceFactory, the endpoints and the shared view
 * model, from the given scope.
 */
package io.jalroren.flows.followingFlow.data.paging;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.followingFlow.data.IFollowEndpoints;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FollowDataSourceFactory__MemberInjector implements MemberInjector<FollowDataSourceFactory> {
  @Override
  public void inject(FollowDataSourceFactory target, Scope scope) {
    // The two lookups are independent of each other, so their order has no effect.
    target.followApi = (IFollowEndpoints) scope.getInstance(IFollowEndpoints.class);
    target.followingsDistributor = (SharedViewModel) scope.getInstance(SharedViewModel.class);
  }
}

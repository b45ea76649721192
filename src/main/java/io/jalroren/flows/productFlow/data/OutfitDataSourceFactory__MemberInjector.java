/*
 * Fills both injected fields of an OutfitDataSourceFactory by looking up their types in the given
 * scope, which must be able to supply both.
 */
package io.jalroren.flows.productFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OutfitDataSourceFactory__MemberInjector implements MemberInjector<OutfitDataSourceFactory> {

  @Override
  public void inject(OutfitDataSourceFactory target, Scope scope) {
    target.designsApi = (io.jalroren.flows.productFlow.data.IProductEndpoints)scope.getInstance(io.jalroren.flows.productFlow.data.IProductEndpoints.class);
    target.likesDistributor = (io.jalroren.SharedViewModel)scope.getInstance(io.jalroren.SharedViewModel.class);
  }
}

/*
 * Fills the two injected fields of a DesignsDataSourceFactory from a Toothpick scope. Both lookups
 * are by class, so the scope chain needs bindings for the designs endpoints interface and the
 * shared view model.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import io.jalroren.SharedViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DesignsDataSourceFactory__MemberInjector implements MemberInjector<DesignsDataSourceFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public void inject(DesignsDataSourceFactory target , Scope scope) {
    target.designsApi = (IDesignsEndpoints) scope.getInstance(IDesignsEndpoints.class);
    target.likesDistributor = (SharedViewModel) scope.getInstance(SharedViewModel.class);
  }
}

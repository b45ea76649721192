/*
 * Sets the repository field of a ViewEventDataSourceFactory to the DiscoverRepo resolved from the
 * given scope, which getContentSource needs before it can build sources.
 */
package io.jalroren.flows.viewEventFlow.data;

import io.jalroren.flows.discoverFlow.data.DiscoverRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ViewEventDataSourceFactory__MemberInjector implements MemberInjector<ViewEventDataSourceFactory> {
  @Override
  public void inject(ViewEventDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(DiscoverRepo.class);
  }
}

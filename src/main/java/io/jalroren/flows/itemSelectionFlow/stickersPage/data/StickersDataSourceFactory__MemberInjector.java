/*
 * Fills the public repository field of a StickersDataSourceFactory with the StickersRepo bound in
 * the given scope.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data;

import toothpick.MemberInjector;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory
public final class StickersDataSourceFactory__MemberInjector implements MemberInjector<io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory> {
  @Override
  public void inject(StickersDataSourceFactory target, Scope scope) {
    // Any value already in the field is overwritten, so a second inject call replaces it with
    // whatever the scope returns at that time.
    target.repository = (io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo)scope.getInstance(io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo.class);

  }
}

/*
 * Fills the two injected fields of a BrowseCollectionsDataSourceFactory from the given scope,
 * which create needs before it can build a page source.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data;

import io.jalroren.SharedViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BrowseCollectionsDataSourceFactory__MemberInjector implements MemberInjector<BrowseCollectionsDataSourceFactory> {
  @Override
  public void inject(BrowseCollectionsDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(BrowseCollectionsRepo.class);
    target.likesDistributor = scope.getInstance(SharedViewModel.class);
  }
}

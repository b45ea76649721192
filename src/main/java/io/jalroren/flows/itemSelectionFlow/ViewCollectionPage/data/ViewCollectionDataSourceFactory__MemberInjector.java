/*
 * Fills the two public @Inject fields of a ViewCollectionDataSourceFactory from the given scope,
 * repository first and then likesDistributor.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data;

import io.jalroren.SharedViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ViewCollectionDataSourceFactory__MemberInjector implements MemberInjector<ViewCollectionDataSourceFactory> {
  @Override
  public void inject(ViewCollectionDataSourceFactory target, Scope scope) {
    target.repository = (ViewCollectionRepo) scope.getInstance(ViewCollectionRepo.class);
    target.likesDistributor = (SharedViewModel) scope.getInstance(SharedViewModel.class);
  }
}

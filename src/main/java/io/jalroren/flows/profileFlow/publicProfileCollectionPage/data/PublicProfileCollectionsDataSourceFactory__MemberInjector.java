/*
 * Fills the two injected fields of PublicProfileCollectionsDataSourceFactory from a Toothpick
 * scope by assigning directly to its public fields.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data;

import toothpick.MemberInjector;
import toothpick.Scope;

/** MemberInjector for io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory. */
@SuppressWarnings("uncheck")
public final class PublicProfileCollectionsDataSourceFactory__MemberInjector implements MemberInjector<io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory> {

  @Override
  public void inject(io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory target, Scope scope) {
    // Both types must be bound in the scope or its parents. The repository is resolved first, so a
    // failure there leaves both fields unset.
    target.repository = scope.getInstance(io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsRepo.class);
    target.likesDistributor = scope.getInstance(io.jalroren.SharedViewModel.class);
  }
}

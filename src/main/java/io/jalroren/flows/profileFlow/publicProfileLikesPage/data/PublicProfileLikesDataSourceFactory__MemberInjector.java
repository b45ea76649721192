/*
 * Sets the public repository field on a likes data-source factory to the PublicProfileLikesRepo
 * resolved from the scope it is given.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PublicProfileLikesDataSourceFactory__MemberInjector implements MemberInjector<PublicProfileLikesDataSourceFactory> {
  @Override
  public void inject(PublicProfileLikesDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(PublicProfileLikesRepo.class);
  }
}

/*
 * Fills the repository field of a UserSearchDataSourceFactory with the UserSearchRepo resolved
 * from the given scope.
 */
package io.jalroren.flows.userSearchFlow.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserSearchDataSourceFactory__MemberInjector implements MemberInjector<UserSearchDataSourceFactory> {
  @Override
  public void inject(UserSearchDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(UserSearchRepo.class);
  }
}

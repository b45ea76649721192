/*
 * Fills the repository field of a SearchForChatDataSourceFactory with the SearchForChatRepo
 * resolved from the given scope.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchForChatDataSourceFactory__MemberInjector implements MemberInjector<SearchForChatDataSourceFactory> {
  @Override
  public void inject(SearchForChatDataSourceFactory target, Scope scope) {
    target.repository = scope.getInstance(SearchForChatRepo.class);
  }
}

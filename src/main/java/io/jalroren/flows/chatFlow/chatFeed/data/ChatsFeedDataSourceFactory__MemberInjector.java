/*
 * Sets a ChatsFeedDataSourceFactory's repository field from the scope's ChatsRepo binding.
 */
package io.jalroren.flows.chatFlow.chatFeed.data;

import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChatsFeedDataSourceFactory__MemberInjector implements MemberInjector<ChatsFeedDataSourceFactory> {
  @Override
  public void inject(ChatsFeedDataSourceFactory target, Scope scope) {
    // Direct assignment works because the field is public.
    target.repository = scope.getInstance(ChatsRepo.class);
  }
}

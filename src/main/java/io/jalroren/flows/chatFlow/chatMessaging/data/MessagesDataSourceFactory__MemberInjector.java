/*
 * Sets a MessagesDataSourceFactory's public repository field from the scope's ChatsRepo binding.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data;

import io.jalroren.flows.chatFlow.data.ChatsRepo;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessagesDataSourceFactory__MemberInjector implements MemberInjector<MessagesDataSourceFactory> {
  @Override
  public void inject(MessagesDataSourceFactory target, Scope scope) {
    // Only the repository is injected here, while chatId comes from setChatId.
    target.repository = scope.getInstance(ChatsRepo.class);
  }
}

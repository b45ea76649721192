/*
 * Supplies message page sources that pair the injected repository with the latest chat id.
 */
package io.jalroren.flows.chatFlow.chatMessaging.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import javax.inject.Inject;

public final class MessagesDataSourceFactory extends BaseDataSourceFactory {
  private String chatId = "";

  @Inject
  public ChatsRepo repository;

  public final void setChatId(String chatId) {
    this.chatId = chatId;
  }

  @Override
  public BaseSuspendPageSource getContentSource() {
    // The id is captured on each call, so a later setChatId affects only sources made after it.
    return new MessagesPageSource(repository, chatId);
  }
}

/*
 * Supplies chat-feed page sources, each built around the injected repository.
 */
package io.jalroren.flows.chatFlow.chatFeed.data;

import io.jalroren.base.bazePaging.BaseDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import javax.inject.Inject;

public final class ChatsFeedDataSourceFactory extends BaseDataSourceFactory {
  @Inject
  public ChatsRepo repository;

  @Override
  public BaseSuspendPageSource getContentSource() {
    // A new source is made on each call, and injection must come first or the source holds null.
    return new ChatsFeedPageSource(repository);
  }
}

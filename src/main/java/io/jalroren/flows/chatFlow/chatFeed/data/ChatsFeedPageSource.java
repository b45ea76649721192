/*
 * Loads pages of active chats by handing the cursor and limit straight to the chat repository.
 */
package io.jalroren.flows.chatFlow.chatFeed.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.chatFlow.data.ChatsRepo;

import kotlin.coroutines.Continuation;

public final class ChatsFeedPageSource extends BaseSuspendPageSource {
  private final ChatsRepo repository;

  public ChatsFeedPageSource(ChatsRepo repository) {
    // base constructor with all default arguments
    super();
    this.repository = repository;
  }

  @Override
  public Object loadContent(String cursor, int limit, Bundle extras,
      Continuation continuation) {
    // This is a Kotlin suspend call made from Java, so it returns either the result or the
    // suspension marker and resumes through the continuation.
    return repository.getActiveChatsFeed(cursor, limit, continuation);
  }
}

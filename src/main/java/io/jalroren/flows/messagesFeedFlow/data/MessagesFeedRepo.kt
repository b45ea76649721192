/*
 * Fetches one numbered page of messages from IMessagesFeedEndpoints and turns it into a
 * UiItemPage. The count, next and previous values are copied as given, and each message is mapped
 * to MessageUIModel. Any exception thrown here reaches the caller; MessagesFeedPageSource catches
 * it with runCatching.
 */
package io.jalroren.flows.messagesFeedFlow.data

import android.annotation.SuppressLint
import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel.Companion.toFeedMessageUIModel
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class MessagesFeedRepo(
    private val endpoints: IMessagesFeedEndpoints,
    private val urlHolder: UrlHolder,
    private val context: Context,
    private val sharedViewModel: SharedViewModel,
) {

  suspend fun getMessages(page: Int): UiItemPage = with(endpoints.getMessages(page)) {
    // Runs before the body is read, so a throw here stops the page from being built.
    checkAndThrowIfNeed(context, true)
    // A response with no body throws NullPointerException here.
    return@with body()!!.let { messagesFeedPage ->
      UiItemPage(
        count = messagesFeedPage.count,
        next = messagesFeedPage.next,
        previous = messagesFeedPage.previous,
        content = messagesFeedPage.messages.map {
          // Each message is built with the image base URL and the current user name, or an empty
          // name when getUserName returns null.
          it.toFeedMessageUIModel(
            context,
            urlHolder.jalrorenBaseImagesUrl,
            sharedViewModel.getUserName() ?: ""
          )
        }
      )
    }
  }
}

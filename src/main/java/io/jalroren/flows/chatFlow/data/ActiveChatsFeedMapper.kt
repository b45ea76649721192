/*
 * Turns one page of the chat feed response into a UI page. Each chat is converted with the repo's
 * context, the image base URL, the page id and the current user name, and chats whose status is
 * Archive or Undefined are dropped.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.responseModels.ChatFeedPage
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel.Companion.toChatDataUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatStatus

internal class ActiveChatsFeedMapper(
	private val repo: ChatsRepo,
	private val pageId: String) {
	
	/**
	 * A null count becomes 0 and a null chat list becomes an empty list, while next and previous
	 * pass through as they are.
	 */
	operator fun invoke(feedPage: ChatFeedPage) =
		UiItemPage(
			count = feedPage.count ?: 0,
			next = feedPage.next,
			previous = feedPage.previous,
			content = feedPage.chats?.let { chats ->
				chats.mapNotNull { chat ->
					chat.toChatDataUiModel(
						repo.context, repo.urlHolder.jalrorenBaseImagesUrl, pageId,
						repo.sharedViewModel.getUserName() ?: ""
					).takeUnless { chatDataUi ->
						chatDataUi.status == ChatStatus.Archive ||
								chatDataUi.status == ChatStatus.Undefined
					}
				}
			} ?: emptyList()
		)
	
}

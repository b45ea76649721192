/*
 * Stores a page id and page size and forwards them to the endpoint's active-chats feed call.
 */
package io.jalroren.flows.chatFlow.data

internal class ActiveChatsFeedRequest(
	private val pageId: String, private val pageSize: Int) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.getActiveChatsFeed(pageId, pageSize)
	
}

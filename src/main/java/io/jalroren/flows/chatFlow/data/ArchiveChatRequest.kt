/*
 * Wraps one chat id and forwards it to the endpoint's archive call.
 */
package io.jalroren.flows.chatFlow.data

internal class ArchiveChatRequest(private val chatId: String) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.archiveChat(chatId)
	
}

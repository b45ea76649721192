/*
 * Wraps one chat id and fetches that chat's data from the endpoint.
 */
package io.jalroren.flows.chatFlow.data

internal class ChatDataRequest(private val chatId: String) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.getChatData(chatId)
	
}

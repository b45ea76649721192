/*
 * Sends a compose create-chat call. The given CreateChatData must really be a
 * ComposeCreateChatData, or the cast throws ClassCastException when the request is invoked.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.ComposeCreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.CreateChatData

internal class CreateComposeChatRequest(private val createData: CreateChatData) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.createComposeChat(createData as ComposeCreateChatData)
	
}

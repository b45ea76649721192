/*
 * Sends a create-chat call that carries only the users of the given CreateChatData, wrapped in a
 * new SimpleCreateChatData.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.CreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData

internal class CreateChatRequest(private val createData: CreateChatData) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.createChat(SimpleCreateChatData(users = createData.users))
	
}

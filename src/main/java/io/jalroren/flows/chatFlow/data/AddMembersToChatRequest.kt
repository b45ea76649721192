/*
 * Sends the add-members call for one chat. Only the users of the given CreateChatData are passed
 * on, wrapped in a new SimpleCreateChatData.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.CreateChatData
import io.jalroren.flows.chatFlow.data.models.requestModels.SimpleCreateChatData

internal class AddMembersToChatRequest(
	private val chatId: String,
	private val createData: CreateChatData
) {
	
	suspend operator fun invoke(endpoint: IChatsEndpoint) =
		endpoint.addMembersToChat(
			chatId, SimpleCreateChatData(users = createData.users)
		)
	
}

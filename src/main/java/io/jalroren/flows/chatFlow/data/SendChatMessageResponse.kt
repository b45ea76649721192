/*
 * Captures a chat id and message body; invoking it sends the message through the endpoint and
 * returns its nullable result.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.MessageBody

internal class SendChatMessageResponse(
    private val chatId: String,
    private val message: MessageBody,
) : suspend (IChatsEndpoint) -> Any? {
    override suspend fun invoke(api: IChatsEndpoint): Any? {
        return api.sendMessageToChat(chatId, message)
    }
}

/*
 * Captures a chat id and member name; invoking it with an endpoint calls removeMemberFromChat and
 * returns its result.
 */
package io.jalroren.flows.chatFlow.data

internal class RemoveMemberFromChatResponse(
    private val chatId: String,
    private val memberName: String,
) : suspend (IChatsEndpoint) -> Any {
    override suspend fun invoke(api: IChatsEndpoint): Any {
        return api.removeMemberFromChat(chatId, memberName)
    }
}

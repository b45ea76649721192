/*
 * Lets code treat any chat-creation body alike through its users list.
 */
package io.jalroren.flows.chatFlow.data.models.requestModels

/**
 * Common shape of the chat-creation bodies: the usernames the chat is created with.
 */
interface CreateChatData {
    val users: List<String>
}

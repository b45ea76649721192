/*
 * Leaves the chat with the given id by delegating to the endpoint.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.leaveChatResponse(chatId:String) = this.leaveChat(chatId)

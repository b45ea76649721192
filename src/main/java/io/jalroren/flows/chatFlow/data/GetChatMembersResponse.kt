/*
 * Fetches the members of the chat with the given id from the endpoint.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.getChatMembersResponse(chatId:String) = this.getChatMembers(chatId)

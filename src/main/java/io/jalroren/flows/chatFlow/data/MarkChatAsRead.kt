/*
 * Delegates to the endpoint's markAllMessagesRead for the given chat id.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.markChatAsRead(chatId:String) = this.markAllMessagesRead(chatId)

/*
 * Fetches a page of chat messages, sized by pageSize and starting at pageKey.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.getChatMessagesResponse(chatId:String, pageSize:Int, pageKey:String?) = this.getChatMessages(chatId, pageSize, pageKey)

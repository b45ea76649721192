/*
 * Requests the chats configuration from the endpoint and returns its response unchanged.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.getChatsConfigResponse() = this.getChatsConfig()

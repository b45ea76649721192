/*
 * Requests chat statistics from the endpoint and returns its response unchanged.
 */
package io.jalroren.flows.chatFlow.data

suspend fun IChatsEndpoint.getChatsStatsResponse() = this.getChatsStats()

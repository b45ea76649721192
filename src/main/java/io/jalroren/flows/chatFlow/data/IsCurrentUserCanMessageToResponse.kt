/*
 * Asks whether the current user may message one username, sent as a one-item list.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.UsersList

suspend fun IChatsEndpoint.isCurrentUserCanMessageToResponse(username:String) = checkCanMessageTo(UsersList(
    listOf(username)
))

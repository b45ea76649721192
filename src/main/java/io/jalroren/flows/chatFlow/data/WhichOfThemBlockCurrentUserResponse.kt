/*
 * Captures a list of users; invoking it wraps them in UsersList and returns the endpoint's
 * checkCanMessageTo result.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.UsersList

internal class WhichOfThemBlockCurrentUserResponse(
    private val users: List<String>,
) : suspend (IChatsEndpoint) -> Any {
    override suspend fun invoke(api: IChatsEndpoint): Any {
        return api.checkCanMessageTo(UsersList(users))
    }
}

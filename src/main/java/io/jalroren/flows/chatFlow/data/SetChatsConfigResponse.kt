/*
 * Holds a UI chat config; invoking it builds a ChatConfig request from only the receive
 * preference's server name and passes it to setChatsConfig.
 */
package io.jalroren.flows.chatFlow.data

import io.jalroren.flows.chatFlow.data.models.requestModels.ChatConfig
import io.jalroren.flows.chatFlow.data.models.uiModels.UiChatConfig

internal class SetChatsConfigResponse(
    private val config: UiChatConfig,
) : suspend (IChatsEndpoint) -> Any {
    override suspend fun invoke(api: IChatsEndpoint): Any {
        return api.setChatsConfig(ChatConfig(config.messageReceivePreference.serverName))
    }
}

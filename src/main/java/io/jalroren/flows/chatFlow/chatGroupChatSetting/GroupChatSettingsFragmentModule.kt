/*
 * Toothpick module that makes IChatsEndpoint resolvable in whatever scope it is installed in, with
 * ChatMessagingApiProvider building the instance.
 */
package io.jalroren.flows.chatFlow.chatGroupChatSetting

import io.jalroren.flows.chatFlow.data.IChatsEndpoint
import io.jalroren.flows.chatFlow.di.providers.ChatMessagingApiProvider
import toothpick.config.Module

/**
 * Scope of the group chat settings screen: the chat REST API its ChatsRepo needs.
 */
class GroupChatSettingsFragmentModule : Module() {
    init {
        bind(IChatsEndpoint::class.java).toProvider(ChatMessagingApiProvider::class.java)
    }
}

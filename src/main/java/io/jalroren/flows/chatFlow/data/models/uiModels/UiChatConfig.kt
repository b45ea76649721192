/*
 * Holds the client-side form of a chat's message receive preference. Its companion converts a
 * request-level ChatConfig string into the ChatMessageReceivePreference enum. The explicit equals,
 * hashCode and toString cover only that one field, just as the data class would.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

import io.jalroren.flows.chatFlow.data.models.requestModels.ChatConfig

data class UiChatConfig(
        val messageReceivePreference: ChatMessageReceivePreference = ChatMessageReceivePreference.Undefined
) {
    companion object {
        /**
         * The server string is matched against each constant's serverName in declaration order. If
         * several constants share a serverName, the first one wins. A null or unknown value gives
         * Undefined.
         */
        fun ChatConfig.toUiChatConfig() = UiChatConfig(
                messageReceivePreference = ChatMessageReceivePreference
                        .values()
                        .firstOrNull { it.serverName == messageReceivePreference }
                        ?: ChatMessageReceivePreference.Undefined
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiChatConfig) return false

        if (messageReceivePreference != other.messageReceivePreference) return false

        return true
    }

    override fun hashCode(): Int {
        return messageReceivePreference.hashCode()
    }

    override fun toString(): String {
        return "UiChatConfig(messageReceivePreference=$messageReceivePreference)"
    }
}

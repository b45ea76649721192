/*
 * There are three server values for who may message the user, and Undefined, whose empty name is
 * not one of them.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

/**
 * Who may start a chat with the current user; serverName is the "message_preferences" value.
 */
enum class ChatMessageReceivePreference(val serverName: String) {
    ReceiveFromEveryone("everyone"),
    ReceiveOnlyFromFollowers("followers"),
    NoReceive("nobody"),
    Undefined("")
}

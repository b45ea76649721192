/*
 * Any lookup by serverName must compare against these exact lowercase strings; Undefined has an
 * empty one.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

/**
 * Kind of a chat message; serverName is the server's "type" value, Undefined matches none.
 */
enum class ChatMessageType(val serverName: String) {
    Content("content"),
    Status("status"),
    Join("join"),
    Left("left"),
    Undefined("")
}

/*
 * Declared in the order a message advances; unlike the other message enums it has no Undefined
 * fallback.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

/**
 * How far one of my messages got: sent, delivered to the other members, or seen by them all;
 * serverName is the message's "seen_progress" value.
 */
enum class SeenProgress(val serverName: String) {
    Sent("sent"),
    Delivered("delivered"),
    Seen("seen")
}

/*
 * Outfit is the only named kind of attachment, and Undefined carries an empty serverName.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

/**
 * Kind of a message attachment; serverName is the server's attachment "type" value.
 */
enum class AttachmentType(val serverName: String) {
    Outfit("outfit"),
    Undefined("")
}

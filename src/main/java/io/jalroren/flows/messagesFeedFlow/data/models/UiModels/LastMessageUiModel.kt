/*
 * Holds the last message of a chat: its text, its creation date with a relative stamp, and its
 * sender.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels

import java.util.Date

data class LastMessageUiModel(
    val content: String = "",
    val createdDate: Date = Date(System.currentTimeMillis()),
    val createdDateStamp: String = "",
    val sender: ChatMemberUiModel = ChatMemberUiModel()

)

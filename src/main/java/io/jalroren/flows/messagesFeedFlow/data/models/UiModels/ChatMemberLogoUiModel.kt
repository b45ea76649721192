/*
 * Avatar and display name for one member logo in a chat row.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels

data class ChatMemberLogoUiModel(
    private val id: Int = 0,
    val avatar: String = "",
    val name:String = "",
)

package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one chat (room); every key may be absent, so all fields are nullable.
 */
data class ChatData(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("last_message")
    val lastMessage: LastMessage? = null,

    @SerializedName("logo")
    val logo: List<Logo?>? = null,

    @SerializedName("name_display")
    val nameDisplay: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("status_reason")
    val statusReason: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("unread_messages")
    val unreadMessages: Int? = null,

    @SerializedName("members_count")
    val membersCount: Int? = null
) {
    /**
     * Last message of the chat, shown in the chats list row.
     */
    data class LastMessage(
        @SerializedName("content")
        val content: String? = null,

        @SerializedName("created")
        val created: String? = null,

        @SerializedName("sender")
        val sender: ChatMember? = null
    )

    /**
     * One member picture of the chat logo (image key of the avatar).
     */
    data class Logo(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("logo")
        val logo: String? = null,

        @SerializedName("name")
        val name: String? = null
    )
}

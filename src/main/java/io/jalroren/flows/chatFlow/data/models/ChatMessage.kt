/*
 * Holds one chat message as parsed by Gson, with the sender nested as a chat member and an
 * optional attachment.
 */
package io.jalroren.flows.chatFlow.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null; chatType is
 * read from the "room_type" key.
 */
data class ChatMessage(

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("created")
    val created: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("sender")
    val sender: ChatMember? = null,

    @SerializedName("attachment")
    val attachment: Attachment? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("room_type")
    val chatType: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("seen_progress")
    val seenProgress: String? = null
)

package io.jalroren.flows.messagesFeedFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one legacy direct message (a thread root carries its replies); every key may be
 * absent, so all fields are nullable.
 */
data class Message(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("parent")
        val parent: Int? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("created")
        val created: String? = null,
        @SerializedName("seen_at")
        val seenAt: String? = null,
        @SerializedName("is_seen")
        val isSeen: Boolean? = null,
        @SerializedName("recipient")
        val recipient: String? = null,
        @SerializedName("recipient_avatar_key")
        val recipientAvatarKey: String? = null,
        @SerializedName("recipient_first_name")
        val recipientFirstName: String? = null,
        @SerializedName("recipient_last_name")
        val recipientLastName: String? = null,
        @SerializedName("sender")
        val sender: String? = null,
        @SerializedName("sender_avatar_key")
        val senderAvatarKey: String? = null,
        @SerializedName("sender_first_name")
        val senderFirstName: String? = null,
        @SerializedName("sender_last_name")
        val senderLastName: String? = null,
        @SerializedName("unseen_count")
        val unseenCount: Int? = null,
        @SerializedName("replies")
        val replies: List<Message>? = null
)

/*
 * Models one notification entry that Gson builds from JSON, nesting an Actor and a Comment;
 * NotificationsPage lists it and SocketNotification wraps a single one.
 */
package io.jalroren.flows.notificationsFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys (id is notificationId, room_id is chatRoomId,
 * image_key is image), so renames must keep the SerializedName values.
 */
data class Notification (
    @SerializedName("actor")
    val actor: Actor? = null,

    @SerializedName("comment")
    val comment: Comment? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("id")
    val notificationId: Int? = null,

    @SerializedName("item_id")
    val itemId: Int? = null,

    @SerializedName("room_id")
    val chatRoomId: String? = null,

    @SerializedName("item_type")
    val itemType: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("timesince")
    val timeSince: String? = null,

    @SerializedName("unread_count")
    val unreadCount: Int? = null,

    @SerializedName("timestamp")
    val timestamp: String? = null,

    @SerializedName("timesince_seconds")
    val timeSinceSeconds: Int? = null,

    @SerializedName("image_key")
    val image: String? = null

)

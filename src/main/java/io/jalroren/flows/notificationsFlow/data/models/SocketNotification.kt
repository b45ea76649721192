/*
 * Pairs a single Notification with an unread count; both default to null when absent.
 */
package io.jalroren.flows.notificationsFlow.data.models

import com.google.gson.annotations.SerializedName

data class SocketNotification (
    @SerializedName("notification")
    val notification: Notification? = null,

    @SerializedName("unread_count")
    val unreadCount: Int? = null
)

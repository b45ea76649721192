package io.jalroren.flows.outfitFeedFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Number of unread notifications, as in the notification socket frame.
 */
data class UnreadNotifyCount(
    @SerializedName("unread_count")
    val unreadCount: Int? = null
)

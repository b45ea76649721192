/*
 * Wraps one page of notifications; the JSON results array maps to notifications, which defaults to
 * an empty list.
 */
package io.jalroren.flows.notificationsFlow.data.models

import com.google.gson.annotations.SerializedName

data class NotificationsPage (
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,

    @SerializedName("results")
    val notifications: List<Notification> = listOf()
)

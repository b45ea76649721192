/*
 * Holds the comment attached to a notification, with numeric and text fields defaulting to zero or
 * empty.
 */
package io.jalroren.flows.notificationsFlow.data.models.ui

data class NotificationComment(
    val contentId: Int = 0,
    val contentType: String = "",
    val commentText: String = "",
    val id: Int? = 0,
    val level: Int = 0,
    val parentId: Int = 0
) {
    companion object
}

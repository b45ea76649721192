/*
 * Row model for a date header in the notifications list, holding the date, its display text and
 * whether a divider is shown.
 */
package io.jalroren.flows.notificationsFlow.data.models.ui

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import java.util.Date

data class NotificationDateStampUi(
    val date: Date? = null,
    val dateStamp: String = "",
    val hasDivider: Boolean = true
) : UiRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Headers count as the same row when their dates are equal, so two headers with null dates
     * also match.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is NotificationDateStampUi && newItem.date == date
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }
}

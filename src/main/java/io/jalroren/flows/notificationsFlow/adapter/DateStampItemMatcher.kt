/*
 * Tells the adapter whether a list entry is a date-stamp row.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUi

internal object DateStampItemMatcher : ((UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean) {
    override fun invoke(item: UiRecyclerItem, items: List<UiRecyclerItem>, position: Int) : Boolean {
        // Only the item's type counts; the list and position are ignored, so any
        // NotificationDateStampUi matches wherever it sits.
        return item is NotificationDateStampUi
    }

}

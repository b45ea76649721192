/*
 * Claims an item only when it is a NotificationUiModel of COMMENT type. The is-check smart-casts
 * it so itemType can be read, and the list and position arguments are ignored.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal object CommentNotificationPredicate : (UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean {
    override fun invoke(item: UiRecyclerItem, list: List<UiRecyclerItem>, position: Int): Boolean {
        return item is NotificationUiModel && item.itemType == NotificationUiModel.Companion.ItemType.COMMENT
    }
}

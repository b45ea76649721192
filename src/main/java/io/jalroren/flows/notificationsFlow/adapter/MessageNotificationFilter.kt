/*
 * Accepts both MESSAGE and CHAT_MESSAGE notification items, so both types share one layout and
 * MessageNotificationBinder. Other types and non-notification items are rejected.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal object MessageNotificationFilter: (UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean {
    override fun invoke(item: UiRecyclerItem, items: List<UiRecyclerItem>, position: Int) =
        item is NotificationUiModel
                && (item.itemType == NotificationUiModel.Companion.ItemType.MESSAGE
                || item.itemType == NotificationUiModel.Companion.ItemType.CHAT_MESSAGE)
}

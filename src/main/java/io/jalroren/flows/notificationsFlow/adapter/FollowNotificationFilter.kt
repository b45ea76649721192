/*
 * Accepts only NotificationUiModel items of type FOLLOW, so only these rows reach the follow
 * delegate. The list and position are not consulted.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal object FollowNotificationFilter: (UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean {

    override fun invoke(item: UiRecyclerItem, items: List<UiRecyclerItem>, position: Int) =
        item is NotificationUiModel && item.itemType == NotificationUiModel.Companion.ItemType.FOLLOW
}

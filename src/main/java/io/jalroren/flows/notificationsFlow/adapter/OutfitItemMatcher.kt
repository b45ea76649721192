/*
 * Decides whether a list entry uses the outfit row layout: it must be a NotificationUiModel whose
 * item type is OUTFIT or REACTION.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel.Companion.ItemType

internal object OutfitItemMatcher: ((UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean) {
    override fun invoke(item: UiRecyclerItem, items: List<UiRecyclerItem>, position: Int) : Boolean {
        // The is-check comes first so the smart cast allows itemType to be read; the list and
        // position are ignored. Example: a NotificationUiModel with REACTION matches, while a
        // NotificationDateStampUi does not.
        return (item is NotificationUiModel) &&
                (
                        (item.itemType == ItemType.OUTFIT)
                                || (item.itemType == ItemType.REACTION)
                        )

    }

}

/*
 * Tells the adapter whether a list entry is a paging placeholder.
 */
package io.jalroren.flows.notificationsFlow.adapter

import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

internal object PlaceholderItemMatcher: ((UiRecyclerItem, List<UiRecyclerItem>, Int) -> Boolean) {
    override fun invoke(item: UiRecyclerItem, items: List<UiRecyclerItem>, position: Int) : Boolean {
        // Only the item's type is checked; the list and position arguments are ignored.
        return item is RecyclerItemPlaceholder
    }

}

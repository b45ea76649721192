/*
 * A recycler list entry for choosing no background, tagged with a background type that defaults to
 * Color.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment

data class UiNoBackground(val type: BackgroundsFragment.BackgroundType = BackgroundsFragment.BackgroundType.Color):
    UiRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Two entries are the same item only when both are UiNoBackground with an equal type.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean = newItem is UiNoBackground && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this
}

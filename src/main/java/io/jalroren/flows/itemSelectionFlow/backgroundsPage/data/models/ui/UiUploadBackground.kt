/*
 * A recycler list entry for uploading a background, tagged with a background type that defaults to
 * Image.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment

data class UiUploadBackground(val type: BackgroundsFragment.BackgroundType = BackgroundsFragment.BackgroundType.Image): UiRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Two entries are the same item only when the other is also an upload entry with an equal
     * type.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean = newItem is UiUploadBackground && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this
}

/*
 * Display model for one outfit thumbnail in a recycler list, also usable wherever an ItemOutfit is
 * expected.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.uiModels

import android.view.View
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class LastOutfitUiModel(
    override val id: Int = 0,
    override val imagePreviewUrl: String = "",
    override val title: String = "",
    override val sharedView: View? = null,
) : UiRecyclerItem, ItemOutfit {
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Items match by id, so with the default id 0 all unset models count as the same item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        (newItem is LastOutfitUiModel) && newItem.id == id

    /**
     * Data-class equality also compares sharedView.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = (newItem == this)

    companion object {
        private const val PREVIEW_IMAGE_PARAMS = "/fit-in/0x450"
    }
}

package io.jalroren.flows.itemSelectionFlow.uploadsPage.data

import androidx.annotation.Keep
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

/**
 * An image type object
 */
@Keep
data class UiImageType(
    /**
     * type description
     */
    private val description: String = "",
    /**
     * type small icon
     */
    val icon: String = "",
    /**
     * type id
     */
    val id: Int = 0,
    /**
     * type title
     */
    private val title: String = "",
    /**
     * boolean flag representing if this specific [UiImageType] is selected.
     */
    var isSelected: Boolean = false
) : UiRecyclerItem {
    /**
     * Returning null gives no stable id, so the list relies on isItemTheSame and isContentTheSame
     * to match rows.
     */
    override val uiRecyclerItemId: Long? get() = null

    /**
     * Requires full data equality plus equal id, so flipping isSelected makes the item count as a
     * different row, not a changed one.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is UiImageType && newItem == this && newItem.id == id

    /**
     * Data class equality covers every constructor field, including the private ones and
     * isSelected.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this
}

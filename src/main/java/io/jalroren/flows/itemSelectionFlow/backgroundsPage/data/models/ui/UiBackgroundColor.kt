/*
 * Represents a solid-color background as a recycler list item, keeping its color both as an int
 * and as a string along with its name and a selection flag.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui

import android.graphics.Color
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiBackgroundColor(
    override val id: Int = 0,
    val intColor: Int = TRANSPARENT_COLOR,
    val stringColor: String = "",
    val colorName: String = "",
    val isSelected: Boolean = false

) : UiRecyclerItem, UiBackground {
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    /**
     * Requires full data-class equality, so two items count as the same only when every field,
     * selection included, matches.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiBackgroundColor && newItem == this && newItem.isSelected == isSelected
    }

    companion object {
        /**
         * Default for intColor, so an item built without a color is transparent.
         */
        const val TRANSPARENT_COLOR = Color.TRANSPARENT
    }
}

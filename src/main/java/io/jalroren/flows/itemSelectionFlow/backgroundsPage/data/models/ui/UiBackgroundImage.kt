/*
 * Represents a background image as a recycler list item, and converts both server image models
 * into it. The conversion carries over id, name and full image URL; the thumbnail URL is not kept.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.BackgroundImageModel
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.UploadedBackgroundModel

data class UiBackgroundImage(
    override val id: Int = 0,
    val name: String = "",
    val imageUrl: String = "",
    val isSelected: Boolean = false,
    val isPreUploaded: Boolean = false,

    ) : UiRecyclerItem, UiBackground {
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiBackgroundImage && newItem == this && newItem.isSelected == isSelected
    }

    companion object {
        /**
         * Id 0 matches the fallback the mappers below use for a null id, and a selectedBgId of 0
         * selects nothing.
         */
        const val NO_BACKGROUND_ID = 0

        /**
         * Example: selectedBgId 5 with id 5 gives isSelected true, while selectedBgId 0 gives
         * false even for an item whose null id became 0.
         */
        fun UploadedBackgroundModel.toUiBackgroundImage(selectedBgId: Int): UiBackgroundImage {
            return UiBackgroundImage(
                id = id ?: 0,
                name = name ?: "",
                imageUrl = imageURL ?: "",
                isSelected = if (selectedBgId != 0) id == selectedBgId else false,
                isPreUploaded = true
            )
        }

        /**
         * Same mapping as above, except that isPreUploaded keeps its default false, which tells
         * these items apart from uploaded ones.
         */
        fun BackgroundImageModel.toUiBackgroundImage(selectedBgId: Int): UiBackgroundImage {
            return UiBackgroundImage(
                id = id ?: 0,
                name = name ?: "",
                imageUrl = imageURL ?: "",
                isSelected = if (selectedBgId != 0) id == selectedBgId else false,
            )
        }
    }
}

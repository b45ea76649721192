/*
 * A sticker shaped for list display, with preview and full image URLs and a mutable selection flag
 * that equality also compares.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiSticker(
    val id: Int,
    val imagePreviewUrl: String,
    val imageUrl: String,
    val stickerName: String,
    var isSelected: Boolean = false
) : UiRecyclerItem {
    /**
     * No stable id is supplied, so this returns null for every sticker.
     */
    override val uiRecyclerItemId: Long? get() = null

    /**
     * Two stickers match only when every field, isSelected included, is equal.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is UiSticker && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this

    companion object {
        const val NO_ID = 0

        private const val URL_IMG_PREVIEW_PARAMS = "/trim/fit-in/0x200/filters:sharpen(1,0,true)"

        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"
    }
}

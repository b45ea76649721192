/*
 * Recycler list item for a promotion, built from a Promotion and compared by value.
 */
package io.jalroren.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiPromotion(
    val id: Int = 0,
    val image: String = "",
    val place: Int = 0,
    val title: String = "",
    val trophyImage: String = ""
) : UiRecyclerItem {
    companion object {
        /**
         * Replaces each null Promotion field with 0 or an empty string.
         */
        fun Promotion.toUiPromotion() = UiPromotion(id ?: 0, image ?: "", place ?: 0, title ?: "", trophyImage ?: "")
    }

    override val uiRecyclerItemId: Long? get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        // Full equality already implies a matching id, so a change in any field makes this return
        // false.
        return newItem is UiPromotion && newItem == this && newItem.id == id
    }
}

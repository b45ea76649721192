package io.jalroren.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiPromotion(
    val id: Int = 0,
    val image: String = "",
    val place: Int = 0,
    val title: String = "",
    val trophyImage: String = ""
) : UiRecyclerItem {
    companion object

    /**
     * Returns null, so no stable numeric id is offered and identity rests on isItemTheSame.
     */
    override fun getUiRecyclerItemId(): Long? = null

    /**
     * Relies on data class equality over all five fields.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this

    /**
     * Same item only when the other is a UiPromotion equal to this one; since equality already
     * compares id, the id check adds nothing.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiPromotion && newItem == this && newItem.id == id
    }
}

/*
 * An event item for a recycler list that can also be passed around as a SharedViewModel.ItemEvent.
 * The list's item diffing relies entirely on its hand-written value equality over all five
 * constructor fields.
 */
package io.jalroren.flows.discoverFlow.data.models

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

class UIEvent(
    override val id: Int = 0,
    val imageUrl: String = "",
    private val imageMin: String = "",
    val title: String = "",
    val order: Int = 0
) : UiRecyclerItem, SharedViewModel.ItemEvent {

    companion object {
        private const val URL_IMG_PREVIEW_PARAMS = "/fit-in/0x450/"
    }

    // == Override ==

    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Identity reuses full equality, so two items with the same id but a changed title count as
     * different items rather than as an update.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) = newItem is UIEvent && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31. These are the same fields
        // that equals compares, so equal items get equal hashes.
        var result = id
        result *= 31
        result += imageUrl.hashCode()
        result *= 31
        result += imageMin.hashCode()
        result *= 31
        result += title.hashCode()
        result *= 31
        result += order
        return result
    }

    // == Object ==

    override fun toString(): String {
        return "UIEvent(id=$id, imageUrl=$imageUrl, imageMin=$imageMin, title=$title, order=$order)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIEvent) return false

        // Compares every constructor field, including the private imageMin.
        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (imageMin != other.imageMin) return false
        if (title != other.title) return false
        if (order != other.order) return false

        return true
    }
}

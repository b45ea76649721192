/*
 * Describes one outfit feed category row whose feedType defaults to NORMAL and whose children list
 * is untyped and nullable.
 */
package io.jalroren.flows.outfitFeedFlow.data.models.ui

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedRepo

data class FeedUiCategory(
    val id: Int = 0,
    val title: String = "",
    val childrens: List<Any>? = null,
    val feedType: OutfitFeedRepo.Companion.FeedType = OutfitFeedRepo.Companion.FeedType.NORMAL
) : UiRecyclerItem {

    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this

    /**
     * Compares whole values, so any field change makes it a different item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is FeedUiCategory && newItem == this

    val isValid: Boolean
        get() = id != 0 && title.isNotEmpty()
}

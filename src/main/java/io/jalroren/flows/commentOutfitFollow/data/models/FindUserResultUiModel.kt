/*
 * Wraps one username as a recycler list item whose identity and content checks both use data-class
 * equality, so a changed username counts as a different item.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class FindUserResultUiModel(
    val userName: String
) : UiRecyclerItem {

    override val uiRecyclerItemId: Long?
        get() = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is FindUserResultUiModel && newItem == this
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    companion object
}

/*
 * Parcelable checkbox filter item for a category, usable both as a recycler row and as a Filter.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.filterFlow.data.models.Filter
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiFilterCategory(
    override val id: Int,
    override val title: String,
    var isChecked: Boolean = false
) : UiRecyclerItem, Filter {
    override val sortOrder: Int
        get() = 0
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    /**
     * Identity is full data-class equality, so the same category with a different isChecked counts
     * as a different item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return (newItem is UiFilterCategory) && newItem == this
    }
}

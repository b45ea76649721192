/*
 * Parcelable color filter item, shown as a recycler row and used as a Filter, carrying a color Int
 * besides its title.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.filterFlow.data.models.Filter
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiFilterColor(
    override val id: Int,
    override val title: String,
    val color: Int,
    var isChecked: Boolean = false
) : UiRecyclerItem, Filter {
    /**
     * Categories use 0 and stores use 1, so colors come last in an ascending sort by sortOrder.
     */
    override val sortOrder: Int
        get() = 2
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return (newItem is UiFilterColor) && newItem == this
    }
}

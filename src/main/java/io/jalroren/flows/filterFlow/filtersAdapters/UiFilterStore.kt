/*
 * Parcelable store filter item that the checkbox delegate binds; it serves as both a recycler row
 * and a Filter.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.filterFlow.data.models.Filter
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiFilterStore(
    override val id: Int,
    override val title: String,
    var isChecked: Boolean = false
) : UiRecyclerItem, Filter {
    override val sortOrder: Int
        get() = 1
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    /**
     * Equal only when every field matches, isChecked included, so toggling a store changes its
     * identity.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return (newItem is UiFilterStore) && newItem == this
    }
}

/*
 * Recycler items compare themselves for diffing; the default change payload is a fresh non-null
 * object.
 */
package io.jalroren.base.utils.recyclerUtils

interface UiRecyclerItem {

    val uiRecyclerItemId: Long?
        get() = null

    fun isItemTheSame(newItem: UiRecyclerItem): Boolean

    fun isContentTheSame(newItem: UiRecyclerItem): Boolean

    fun getChangePayload(newItem: UiRecyclerItem): Any? = Any()
}

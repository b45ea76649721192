/*
 * Helpers for RecyclerView lists of UiRecyclerItem: scroll to the row matching an item, give items
 * ids from their positions, and set check state on CheckableRecyclerItem rows. Both scrolling and
 * checking find rows with isContentTheSame. Checking notifies the adapter once for each row whose
 * state it writes.
 */
package io.jalroren.base.utils.recyclerUtils

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollTo(item: UiRecyclerItem, offset: Int? = null) {
    // pos stays -1 when nothing matches or the adapter is neither supported type, and then no
    // scroll happens.
    val pos = when (adapter) {
        is UiRecyclerItemAdapter -> {
            (adapter as UiRecyclerItemAdapter).items?.iterator()?.withIndex()?.asSequence()
                ?.firstOrNull { (it.value as? UiRecyclerItem)?.isContentTheSame(item) ?: false }?.index ?: -1
        }
        is PagedListAdapter<*, *> -> {
            (adapter as? PagedListAdapter<*, *>)?.currentList?.iterator()?.withIndex()?.asSequence()
                ?.firstOrNull { (it.value as? UiRecyclerItem)?.isContentTheSame(item) == true }?.index
                ?: -1
        }
        else -> -1
    }
    if (pos >= 0) {
        // The offset is used only with a LinearLayoutManager; with any other manager it is dropped
        // and a plain scroll is done.
        if (offset != null && this.layoutManager is LinearLayoutManager) {
            (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, offset)
        } else {
            this.scrollToPosition(pos)
        }
    }
}

/**
 * The id is the list index, and items without ids still use up an index: for [A with id, B
 * without, C with id], A gets 0 and C gets 2.
 */
fun List<UiRecyclerItem>.setIds() = this.onEachIndexed { index, uiRecyclerItem ->
    when (uiRecyclerItem) {
        is UiRecyclerItemWitchId -> uiRecyclerItem.setMItemId(index.toLong())
    }
}

fun UiRecyclerItemAdapter.setNewCheck(itemToCheck: CheckableRecyclerItem) {
    // Passes oneCheckMore = false, so this works like single choice: matching rows end up checked
    // and other checked rows are cleared.
    this.items?.forEachIndexed { index, uiRecyclerItem ->
        tryCheck(this, uiRecyclerItem!!, itemToCheck, index, false)
    }
}

fun tryCheck(
    adapter: RecyclerView.Adapter<*>,
    item: Any?,
    checkable: CheckableRecyclerItem,
    index: Int,
    oneCheckMore: Boolean = true
) {
    // With oneCheckMore the matching row toggles and other rows are left alone. Without it the
    // matching row is forced on and other checked rows are turned off.
    when {
        item is CheckableRecyclerItem -> {
            val check = when {
                item.isContentTheSame(checkable) -> {
                    when {
                        !item.isChecked -> true
                        oneCheckMore -> false
                        else -> true
                    }
                }
                // Unchecked rows that don't match return early, so notifyItemChanged is skipped
                // for them.
                item.isChecked && !oneCheckMore -> false
                else -> return
            }
            item.isChecked = check
            adapter.notifyItemChanged(index)
        }
    }
}

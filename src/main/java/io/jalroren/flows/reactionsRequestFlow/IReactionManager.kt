/*
 * Declares the reactions contract for paged lists, with two static helpers that find and update
 * ReactionsData items in a PagedListAdapter's current list. refresh copies the new values into the
 * listed objects themselves and then notifies the adapter by index, instead of submitting a new
 * list.
 */
package io.jalroren.flows.reactionsRequestFlow

import androidx.paging.PagedListAdapter

import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel

/**
 * Shared helpers for paged adapters whose items implement ReactionsData.
 */
interface IReactionManager {

    fun onReactionsClicked(itemId: Int, requestResultKey: String)

    fun reactionRequest(itemId: Int, requestResultKey: String)

    fun updateReactions(data: ReactionsData?, reaction: UiReactionDescriptionModel)

    fun invalidate()

    companion object {
        /**
         * Copies the latest reactions, count and animation flag onto every listed item with the
         * same id and redraws each match; a null list does nothing.
         */
        fun refresh(adapter: PagedListAdapter<*, *>, data: ReactionsData) {
            // Does not stop at the first match, so duplicate ids are all updated.
            adapter.currentList?.forEachIndexed { index, obj ->
                if (obj is ReactionsData && obj.id == data.id) {
                    // The item is changed in place, so DiffUtil never sees a change; only
                    // notifyItemChanged below makes the row rebind.
                    obj.lastReactions = data.lastReactions
                    obj.reactionsCount = data.reactionsCount
                    obj.reactionAnimationFlag = data.reactionAnimationFlag
                    adapter.notifyItemChanged(index)
                }
            }
        }

        /**
         * Returns the first item with the given id, or null when the id is zero or negative, the
         * list is null or nothing matches.
         */
        fun getReactionDataById(adapter: PagedListAdapter<*, *>, id: Int): ReactionsData? {
            if (id <= 0) return null
            // Casts every item, so a list holding anything other than ReactionsData fails here.
            return adapter.currentList?.firstOrNull { (it as ReactionsData).id == id } as ReactionsData?
        }
    }
}

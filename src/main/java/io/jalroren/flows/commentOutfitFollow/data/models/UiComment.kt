/*
 * A comment recycler row exposes its id, author username and text. An edit yields a replacement
 * item instead of a mutated one.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

/**
 * Comment row for the recycler; setNewText returns a UiComment rather than changing this one in
 * place.
 */
interface UiComment : UiRecyclerItem {
    val id: Int
    val userName: String
    val text: String
    fun setNewText(newText: String): UiComment
}

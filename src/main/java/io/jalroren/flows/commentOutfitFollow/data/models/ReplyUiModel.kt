/*
 * Holds one reply for display in a recycler list as a comment item, where text edits return copies
 * and items match only by nonzero id.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import java.util.Date

data class ReplyUiModel(
    override val id: Int = 0,
    val commentId: Int = 0,
    override val text: String = "",
    val initials: String = "",
    var relativeTime: String = getRelativeTime(date = Date(System.currentTimeMillis()), context = null),
    val submitDate: Date? = Date(System.currentTimeMillis()),
    val userAvatar: String = "",
    override val userName: String = "",
    val allowReply: Boolean = false
) : UiComment {

    override val uiRecyclerItemId: Long?
        get() = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        // An id of 0 is the default, so a row with id 0 on either side never matches, not even
        // another reply with id 0.
        return if (newItem is ReplyUiModel && newItem.id != 0 && id != 0) {
            newItem.id == id
        } else {
            false
        }
    }

    /**
     * Data-class equality also compares relativeTime, so a refreshed time string alone marks the
     * content as changed.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun setNewText(newText: String): UiComment {
        return copy(text = newText)
    }
}

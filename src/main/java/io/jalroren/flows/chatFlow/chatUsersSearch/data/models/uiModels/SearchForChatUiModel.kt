/*
 * One checkable row in the chat user search list. The list diff callbacks compare rows only by
 * name, while equals and hashCode compare all four fields.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data.models.uiModels

import io.jalroren.base.utils.recyclerUtils.CheckableRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

class SearchForChatUiModel(private val id: Int = 0,
                           val image: String,
                           val name: String,
                           override var isChecked: Boolean) : CheckableRecyclerItem {
    /**
     * Both diff checks compare only name, so a change to image or isChecked alone does not count
     * as changed content.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is SearchForChatUiModel && newItem.name == this.name

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is SearchForChatUiModel && newItem.name == this.name

    companion object {
        private const val URL_IMG_PREVIEW_PARAMS = "/fit-in/0x200/"
    }

    /**
     * id takes part in hashing and equality, and it is a position in the page, so the same user at
     * another position is not equal.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SearchForChatUiModel(id=$id, image=$image, name=$name, isChecked=$isChecked)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchForChatUiModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false

        return true
    }

}

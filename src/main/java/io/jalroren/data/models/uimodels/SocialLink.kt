/*
 * Describes one social link as a recycler row: a title, a URL, platform-specific link data and an
 * id. Equality comes from the data class, and the hand-written hashCode uses the same four
 * properties.
 */
package io.jalroren.data.models.uimodels

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class SocialLink(
   private val linkTitle: String = "",
    val linkURL: String = "",
    val linkData: SocialLinkData = SocialLinkData.Unknown,
    private val id:Int= 0
) : UiRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun hashCode(): Int {
        var result = linkTitle.hashCode()
        result = 31 * result + linkURL.hashCode()
        result = 31 * result + linkData.hashCode()
        result = 31 * result + id
        return result
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    /**
     * A limit of zero or below means no limit. For example, with a limit of 15, a user name of 20
     * characters extracted from the URL returns true.
     */
    fun isNameTooLong(): Boolean {
        return (linkData.nameCharactersLimit > 0) && (linkData.nameCharactersLimit < linkData.extractUserName(linkURL).length)

    }

    /**
     * Matches only when every property, id included, is equal.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return when (newItem) {
            is SocialLink -> newItem == this && newItem.id == id
            else -> false
        }
    }
}

/*
 * Display model for one featured user row in a recycler list, also carrying follow state through
 * ItemSupportedFollowings. Diffing treats rows with equal names as the same item and compares
 * every field to decide whether the content changed.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.uiModels

import io.jalroren.SharedViewModel.ItemSupportedFollowings
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

class FeaturedUserUiModel(
    val userAvatarURL: String,
    override val name: String,
    override var isSubscribed: Boolean,
    override var followingsCount: Int = 0,
    val lastOutfits: List<LastOutfitUiModel> = listOf(),
) : UiRecyclerItem, ItemSupportedFollowings {
    /**
     * Derived from name, so two users with equal names get equal ids.
     */
    override val id: Int
        get() = name.hashCode()

    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Identity is the name only, so a model with the same name but a flipped isSubscribed is the
     * same item with changed content.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        (newItem is FeaturedUserUiModel) && newItem.name == name

    /**
     * Uses the equals below, which also compares lastOutfits element by element.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = (newItem == this)

    override fun getChangePayload(item: UiRecyclerItem): Any? {
        return super.getChangePayload(item)
    }

    override fun toString(): String {
        return "FeaturedUserUiModel(userAvatarURL=$userAvatarURL, name=$name, isSubscribed=$isSubscribed, followingsCount=$followingsCount, lastOutfits=$lastOutfits)"
    }

    /**
     * Written by hand because this is not a data class; it and hashCode cover all five constructor
     * properties, including the mutable isSubscribed and followingsCount.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedUserUiModel) return false

        if (userAvatarURL != other.userAvatarURL) return false
        if (name != other.name) return false
        if (isSubscribed != other.isSubscribed) return false
        if (followingsCount != other.followingsCount) return false
        if (lastOutfits != other.lastOutfits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userAvatarURL.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isSubscribed) 1 else 0)
        result = 31 * result + followingsCount
        result = 31 * result + lastOutfits.hashCode()
        return result
    }

    companion object {
        private const val SLASH = "/"
        private const val URL_IMG_PREVIEW_PARAMS = "/fit-in/0x200"
    }
}

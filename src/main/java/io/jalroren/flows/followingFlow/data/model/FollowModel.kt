/*
 * Turns follow entries and user search results into list items whose subscribed flag is true when
 * the username appears in a supplied followings list. Both factories attach the same preview-size
 * suffix to the avatar image URL. The list treats two items as the same entry when their names
 * match, and as unchanged only when all five fields are equal.
 */
package io.jalroren.flows.followingFlow.data.model

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.userSearchFlow.data.models.UserSearchResult

class FollowModel(
    override val id: Int = 0,
    val image: String,
    override val name: String,
    override var isSubscribed: Boolean,
    override var followingsCount: Int = 0
) : UiRecyclerItem, SharedViewModel.ItemSupportedFollowings {

    companion object {
        private const val URL_IMG_PREVIEW_PARAMS = "/fit-in/0x200"
        private const val SLASH = "/"
        private const val COMMON_URL = "https://media-cdn.example/"

        /**
         * Joins the fixed host prefix, the raw avatar path and the preview suffix with no slash
         * handling, so the avatar path must not start with a slash. The result is a subscribed
         * item only when the followings list contains the exact username.
         */
        fun toFollowModel(data: FollowData, id: Int, followings: List<String>) =
            FollowModel(id, COMMON_URL + data.avatar_url + URL_IMG_PREVIEW_PARAMS, data.username, followings.contains(data.username))
        /**
         * A null result from normaliseImageUrl becomes an empty image string. A null username
         * becomes an empty name, but the followings check still uses the original nullable
         * username.
         */
        fun UserSearchResult.toFollowModel(index: Int, baseImageUrl: String, followings: List<String>) = FollowModel(
            index,
            normaliseImageUrl(avatarKey,baseImageUrl,URL_IMG_PREVIEW_PARAMS + SLASH)?:"",
            username ?: "",
            followings.contains(username)
        )
    }

    /**
     * Returning null means the item offers no stable numeric id.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Identity rests on the name alone, so items whose ids differ but whose names match count as
     * the same entry.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean = newItem is FollowModel && newItem.name == name

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this
    /**
     * Uses the same five fields as equals, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isSubscribed) 1 else 0)
        result = 31 * result + followingsCount
        return result
    }

    override fun toString(): String {
        return "FollowModel(id=$id, image=$image, name=$name, isSubscribed=$isSubscribed, followingsCount=$followingsCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowModel) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (isSubscribed != other.isSubscribed) return false
        if (followingsCount != other.followingsCount) return false
        return true
    }

    /**
     * Delegates to the interface default, so no custom change payload is built.
     */
    override fun getChangePayload(item: UiRecyclerItem): Any? {
        return super.getChangePayload(item)
    }
}

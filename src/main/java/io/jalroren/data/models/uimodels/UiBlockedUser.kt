/*
 * Holds one blocked-user row for a recycler list, where identity checks match on username rather
 * than on the numeric id.
 */
package io.jalroren.data.models.uimodels

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiBlockedUser(
    val blockedUserId: Int = 0,
    val blockedUsername: String = "",
    val blockedUserAvatarUrl: String = "",
    var isBlocked: Boolean = true,
) : UiRecyclerItem {

    companion object {
        private const val URL_AVATAR_PARAMS = "/fit-in/0x200/"


        /**
         * A user counts as present when any entry has the same username, even if its id or blocked
         * flag differ.
         */
        fun isContainsUser(list: List<UiBlockedUser>, user: UiBlockedUser): Boolean {
            return list.find { it.isItemTheSame(user) } != null
        }
    }

    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * The id is not compared, and because isBlocked is mutable, toggling it makes the same row
     * report changed content.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiBlockedUser
                && newItem.blockedUsername == blockedUsername
                && newItem.isBlocked == isBlocked
                && newItem.blockedUserAvatarUrl == blockedUserAvatarUrl
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiBlockedUser && newItem.blockedUsername == blockedUsername
    }
}

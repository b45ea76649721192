/*
 * Holds one row of reaction history: the reacting user's date, avatar and names, plus a
 * UiReactionDescriptionModel, and it fills ItemSupportedFollowings through id, name,
 * followingsCount and isSubscribed. Recycler diffing compares whole values, so a change in any
 * field, including the mutable followingsCount or isSubscribed, makes two rows unequal.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models.ui

import io.jalroren.SharedViewModel.ItemSupportedFollowings
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UiReactionHistoryModel(
    override val id: Int = 0,
    private val createdDate: Date = Date(System.currentTimeMillis()),
    private val userId: Int? = 0,
    val avatarUrl: String = "",
    private val firstName: String = "",
    private val lastName: String = "",
    val reactionDescription: UiReactionDescriptionModel = UiReactionDescriptionModel(),
    override val name: String = "",
    override var followingsCount: Int = 0,
    override var isSubscribed: Boolean = false,
) : UiRecyclerItem, ItemSupportedFollowings {

    override val uiRecyclerItemId: Long? = null

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is UiReactionHistoryModel && newItem == this
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    companion object {
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
        private const val SLASH = "/"

        private const val URL_IMG_PREVIEW_PARAMS = "/fit-in/0x200"

        /**
         * The formatter is built on first access and then shared by every caller; Locale.US keeps
         * parsing and output independent of the device locale.
         */
        val serverDataFormatter by lazy { SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US) }

    }
}

/*
 * UI model for one outfit card, built from either feed or product outfit data through the
 * companion extension functions. Both mappers turn missing strings into empty ones and append the
 * preview suffix to the image URL. The adapter diffs these models by id for identity and by full
 * equality for content.
 */
package io.jalroren.flows.productFlow.outfitAdapter

import android.view.View

import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.SharedViewModel.ItemSupportedLike
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitInFeed
import io.jalroren.flows.productFlow.data.models.Outfit

data class OutfitUiModel(
    override val id: Int,
    override val title: String = "",
    override val imagePreviewUrl: String,
    val creator: String,
    override var likesCount: Int,
    private val commentsCount: Int,
    override var isLiked: Boolean = false,
    var isBookmarked: Boolean = false,
    override val sharedView: View? = null
) : UiRecyclerItem, ItemSupportedLike, ItemOutfit {
    /**
     * Always null here; the adapter takes its stable ids from id instead.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Identity rests on id, so a changed field such as likesCount or sharedView keeps the entry
     * as the same item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is OutfitUiModel && newItem.id == id

    /**
     * Data class equality covers every constructor property, so the same id with likesCount 3 and
     * then 4 is the same item with changed content.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this

    companion object {
        private const val PREVIEW_IMAGE_PARAMS = "/fit-in/0x450"
        /**
         * A null id becomes 0. Membership in likedOutfits sets isLiked, and isBookmarked stays false.
         */
        fun OutfitInFeed.toOutfitUiModel(likedOutfits: List<Int>) = OutfitUiModel(
            id ?: 0,
            title ?: "",
            ((imageOriginalUrl ?: imageKey ?: "")
                .buildPreviewMediaUrl()),
            userName ?: "",
            likesCount = likes ?: 0,
            commentsCount = commentsCount ?: 0,
            isLiked = likedOutfits.contains(id)
        )

        /**
         * Product outfits need no null fallback for id, likes or commentsCount; title and username
         * fall back to empty strings.
         */
        fun Outfit.toOutfitUiModel(likedOutfits: List<Int>) = OutfitUiModel(
            id,
            title ?: "",
            ((imageOriginalUrl ?: imageKey ?: "")
                .buildPreviewMediaUrl()),
            username ?: "",
            likesCount = likes,
            commentsCount = commentsCount,
            isLiked = likedOutfits.contains(id)
        )

        private const val COMMENT_COUNT_STUB = 0

        /**
         * Appends the suffix as it is: "a.jpg" becomes "a.jpg/fit-in/0x450", and an empty key
         * gives just "/fit-in/0x450".
         */
        private fun String.buildPreviewMediaUrl(): String = "$this$PREVIEW_IMAGE_PARAMS"
    }
}

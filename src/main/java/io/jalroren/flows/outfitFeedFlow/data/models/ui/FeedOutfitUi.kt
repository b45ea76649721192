/*
 * Holds the display state of one outfit row in the feed and builds it from a feed response through
 * toFeedOutfitUi, which replaces each missing value with a 0, empty or false default. The like and
 * reaction fields are vars so they can be updated in place, and diffing treats id as identity
 * while any field change counts as changed content.
 */
package io.jalroren.flows.outfitFeedFlow.data.models.ui

import android.view.View
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.SharedViewModel.ItemSupportedLike
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitInFeed
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel.Companion.toUiReactionModel

data class FeedOutfitUi(
    val ownerAvatarUrl: String? = null,
    val commentsCount: Int = 0,
    val description: String = "",
    val eventOutfitPromotion: io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi? = null,
    val feedScore: Int = 0,
    override val id: Int = 0,
    override val imagePreviewUrl: String = "",
    val ownerInitials: String = "",
    val isOwnerPremium: Boolean = false,
    override var lastReactions: List<UiReactionModel> = emptyList(),
    override var likesCount: Int = 0,
    override var isLiked: Boolean = false,
    override var reactionsCount: Int = 0,
    override val title: String = "",
    val ownerName: String = "",
    val createdScore: Int = 0,
    val qualityScore: Int = 0,
    val totalScore: Int = 0,
    override var reactionAnimationFlag: Boolean = false,
    override val sharedView: View? = null
) : UiRecyclerItem, ItemSupportedLike, ItemOutfit, ReactionsData {

    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Data class equality compares every constructor property, including sharedView and the
     * mutable like and reaction fields, so toggling isLiked or changing likesCount marks the row's
     * content as changed.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean =
        newItem == this

    /**
     * Identity rests on id, so a change to a mutable field such as likesCount or isLiked
     * keeps the row as the same item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is FeedOutfitUi && newItem.id == id

    companion object {
        private const val AVATAR_IMAGE_PARAMS = "/fit-in/0x200/"
        private const val PREVIEW_OUTFIT_IMAGE_PARAMS = "/fit-in/0x450"
        fun OutfitInFeed.toFeedOutfitUi(
            ids: List<Int?>,
            urlHeader: String
        ): FeedOutfitUi {
            // Takes the first non-null of imageOriginalUrl and imageKey, falling back to an empty
            // string. The preview URL is this value with the size suffix appended, so "img/a.jpg"
            // becomes "img/a.jpg/fit-in/0x450".
            val imageOriginal = this.imageOriginalUrl ?: this.imageKey ?: ""
            // isLiked checks the raw nullable id against ids before the 0 fallback is applied to
            // the stored id.
            return FeedOutfitUi(
                ownerAvatarUrl = normaliseImageUrl(
                    this.avatarKey,
                    urlHeader = urlHeader,
                    paramsToAdd = AVATAR_IMAGE_PARAMS
                ),
                commentsCount = this.commentsCount ?: 0,
                description = this.description ?: "",
                eventOutfitPromotion = this.eventOutfitPromotion?.let {
                    // The promotion preview gets the same size suffix only when the promotion has
                    // an image; with no image its imagePreviewUrl stays null, and a missing
                    // promotion yields null.
                    EventOutfitPromotionUi(
                        id = it.id ?: 0,
                        imagePreviewUrl = it.image?.let {
                            "$it$PREVIEW_OUTFIT_IMAGE_PARAMS"
                        },
                        title = it.title ?: ""
                    )
                },
                feedScore = this.feedScore ?: 0,
                id = this.id ?: 0,
                imagePreviewUrl = "$imageOriginal${PREVIEW_OUTFIT_IMAGE_PARAMS}",
                ownerInitials = this.initials ?: "",
                isOwnerPremium = this.isOwnerPremium ?: false,
                lastReactions = this.lastReactions?.map {
                    // Reactions are mapped to the UI model and then sorted by createdDate in
                    // ascending order; a null list becomes empty.
                    it.toUiReactionModel()
                }?.sortedBy { it.createdDate } ?: emptyList(),
                likesCount = this.likes ?: 0,
                isLiked = this.id in ids,
                reactionsCount = this.reactionsCount ?: 0,
                title = this.title ?: "",
                ownerName = this.userName ?: "",
                createdScore = this.createdScore ?: 0,
                qualityScore = this.qualityScore ?: 0,
                totalScore = this.totalScore ?: 0
            )
        }
    }
}

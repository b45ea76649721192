/*
 * Holds the data the outfit screen shows for one outfit. The companion's toUiOutfit builds it from
 * a loaded ReloadOutfit and LikesData. It makes the sized image URL, turns comments and reactions
 * into UI models, and derives a relative time label from the parsed creation date. One lazily
 * created formatter is shared by every call. The reaction fields are vars that override
 * ReactionsData, so they can change after the object is built.
 */
package io.jalroren.flows.outfitFlow.data.models.ui

import android.content.Context

import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.data.SourceSystem
import io.jalroren.data.SourceSystemKt
import io.jalroren.data.models.LikesData
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit
import io.jalroren.flows.commentOutfitFollow.data.models.toUiComment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct.Companion.toOutfitUiProduct
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel.Companion.toUiReactionModel
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.User
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUiModel
import io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A createdDate default is taken when the object is built. createdDateStamp is a plain string and
 * is not recomputed when createdDate differs, so callers that build this by hand must keep the two
 * in step.
 */
data class UiOutfit(
    override val id: Int = 0,
    val title: String = "",
    val imageUrl: String,
    val imageOriginalUrl: String,
    val description: String = "",
    val commentsCount: Int = 0,
    val lastComments: List<CommentUiModel>,
    val eventOutfitPromotion: EventOutfitPromotionUi? = null,
    val likes: Int = 0,
    val user: User? = null,
    val products: List<OutfitUiProduct> = listOf(),
    val isLiked: Boolean = false,
    val createdBy: SourceSystem = SourceSystem.Unknown,
    val createdDate: Date = Date(System.currentTimeMillis()),
    val createdDateStamp: String = "",
    val modifiedBy: SourceSystem = SourceSystem.Unknown,
    val isRemixAllow: Boolean,
    val isRemix: Boolean,
    val creditedUsers: List<String>,
    override var reactionsCount: Int = 0,
    override var lastReactions: List<UiReactionModel> = listOf(),
    override var reactionAnimationFlag: Boolean = false
) : ReactionsData {
    companion object {
        /**
         * Six fraction digits, of which getDate parses only the first three: "S" reads
         * milliseconds.
         */
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"

        /**
         * This goes between urlHeader and imageKey. For example, header "H" and key "abc" give
         * "H/fit-in/0x700/abc".
         */
        private const val URL_OUTFIT_PARAMS = "/fit-in/0x700/"

        // Server timestamps are parsed in UTC
        val serverDataFormatter: DateFormat by lazy {
            // Locale.US makes digit and field parsing independent of the device locale.
            SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }

        /**
         * Maps a loaded outfit for the outfit screen: image urls get the display size, liked state
         * comes from [likesData], dates from the server's UTC stamps.
         */
        fun toUiOutfit(outfit: ReloadOutfit, likesData: LikesData, urlHeader: String, context: Context): UiOutfit {
            // This is only used when imageKey is empty. In that case it equals imageOriginalUrl,
            // which may itself be empty.
            val imageSource = outfit.imageOriginalUrl.ifEmpty { outfit.imageKey }
            // If parsing fails, the current time is used instead, so the elapsed time passed to
            // getRelativeTimeStamp is about zero.
            val createdDate = getDate(outfit.created, serverDataFormatter) ?: Date(System.currentTimeMillis())
            // Comment conversions that are not CommentUiModel are dropped. isLiked is true only
            // when the id appears in likesData.outfits. Null flags become false, and a null
            // reactionsCount becomes 0. Credited users with a null username are skipped. Reactions
            // are ordered oldest first. The stamp gets elapsed milliseconds, so a post created
            // 90,000 ms ago passes 90000.
            return UiOutfit(
                id = outfit.id,
                title = outfit.title,
                imageUrl = if (outfit.imageKey.isNotEmpty()) "$urlHeader$URL_OUTFIT_PARAMS${outfit.imageKey}" else imageSource,
                imageOriginalUrl = outfit.imageOriginalUrl,
                description = outfit.description,
                commentsCount = outfit.commentsCount,
                lastComments = outfit.lastComments.orEmpty()
                    .map { it.toUiComment(urlHeader, context) }
                    .filterIsInstance<CommentUiModel>(),
                likes = outfit.likes,
                user = outfit.user,
                products = outfit.products.map { it.toOutfitUiProduct(likesData.products) },
                isLiked = outfit.id in likesData.outfits,
                createdBy = SourceSystemKt.getSourceSystemByKey(outfit.createdBy),
                createdDate = createdDate,
                createdDateStamp = context.getRelativeTimeStamp(System.currentTimeMillis() - createdDate.time),
                modifiedBy = SourceSystemKt.getSourceSystemByKey(outfit.modifiedBy),
                isRemixAllow = outfit.isRemixAllow ?: false,
                isRemix = outfit.isRemix ?: false,
                creditedUsers = outfit.creditedUsers.orEmpty().mapNotNull { it.username },
                reactionsCount = outfit.reactionsCount ?: 0,
                lastReactions = outfit.lastReactions.orEmpty().map { it.toUiReactionModel() }.sortedBy { it.createdDate }
            )
        }
    }
}

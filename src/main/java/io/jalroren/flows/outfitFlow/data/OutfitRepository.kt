/*
 * Loads one outfit, a page of related outfits and an optional promotion challenge from the
 * endpoints, and turns the server bodies into UI models. Outfit and feed items are built from the
 * latest likes snapshot held by the shared view model, and image keys are prefixed with the base
 * images url. getOutfit fetches the challenge only after the outfit response has passed its check.
 */
package io.jalroren.flows.outfitFlow.data

import android.content.Context

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.runSuspend
import io.jalroren.data.models.LikesData
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi.Companion.toFeedOutfitUi
import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit

import java.text.DateFormat

import toothpick.InjectConstructor

@InjectConstructor
class OutfitRepository(
    private val urlHolder: UrlHolder,
    private val endpoints: IOutfitEndpoints,
    private val likesDistributor: SharedViewModel,
    private val context: Context
) {
    /**
     * The response goes through checkAndThrowIfNeed before its body is read; the body is then
     * force-unwrapped with !!, so a null body throws.
     */
    suspend fun getOutfit(outfitId: Int) = endpoints.getOutfit(outfitId).also {
        it.checkAndThrowIfNeed(context, true)
    }.let {
        val promotionChallengeId = it.body()?.outfitPromotionChallengeId
        val promotionChallenge = getChallenge(promotionChallengeId)
        it.body()!!.runSuspend {
            // Until likes data has been published, an empty LikesData is used so the mapping still
            // runs.
            val likesData = likesDistributor.likesData.value ?: LikesData()
            var uiOutfit = UiOutfit.toUiOutfit(
                this,
                likesData,
                urlHolder.jalrorenBaseImagesUrl,
                context
            ).let { ui ->
                // The outfit author's avatar key is turned into a full image url
                ui.copy(
                    user = ui.user?.copy(avatarKey = normaliseImageUrl(ui.user.avatarKey))
                )
            }
            // The promotion is attached only when getChallenge returned a body. If the end date
            // doesn't parse, releaseTime becomes "" and finishTimeInMills 0.
            if (null != promotionChallenge) {
                val endDate = getDate(promotionChallenge.endDate, UiOutfit.serverDataFormatter)
                uiOutfit = uiOutfit.copy(
                    eventOutfitPromotion = EventOutfitPromotionUi(
                        id = promotionChallenge.id ?: 0,
                        imagePreviewUrl = promotionChallenge.image?.let { "$it/fit-in/0x450" },
                        title = promotionChallenge.title ?: "",
                        description = promotionChallenge.description ?: "",
                        releaseTime = endDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: "",
                        finishTimeInMills = endDate?.time ?: 0L
                    )
                )
            }
            uiOutfit
        }
    }

    suspend fun getRelatedOutfits(outfitId: Int, pageNumber: Int, offset: String?) =
        endpoints.getRelated(outfitId, offset, pageNumber).also {
            it.checkAndThrowIfNeed(
                context,
                true
            )
        }.body()!!.let { page ->
            page.runSuspend {
                UiItemPage(
                    count = count,
                    next = next,
                    previous = previous,
                    content = outfits.map {
                        // Each item is matched against the liked outfits, or against an empty list
                        // when no likes data exists.
                        it.toFeedOutfitUi(
                            likesDistributor.likesData.value?.outfits
                                .orEmpty(),
                            urlHolder.jalrorenBaseImagesUrl
                        )
                    }
                )
            }
        }

    /**
     * Gives null for a null id or an unsuccessful response instead of throwing, so a failed
     * challenge lookup doesn't fail getOutfit.
     */
    suspend fun getChallenge(id: Int?) =
        id?.let { eventId -> endpoints.getChallenge(eventId).takeIf { it.isSuccessful }?.body() }

    /**
     * With a base url "B" and key "k" this gives "B/fit-in/0x200/k".
     */
    private fun normaliseImageUrl(url: String?) =
        "${urlHolder.jalrorenBaseImagesUrl}$URL_AVATAR_PARAMS$url"

    companion object {
        private const val URL_AVATAR_PARAMS = "/fit-in/0x200/"
    }
}

/*
 * Fetches a challenge and pages of its outfits through IChallengeEndpoints and turns the responses
 * into UI models. getChallenge maps the response body using the base image URL from urlHolder.
 * getOutfitFeed asks for one page in the order chosen by OutfitFeedType, then builds a
 * FeedOutfitUi for each outfit, marking it liked when its id is in the liked outfits that
 * sharedViewModel holds at that moment. Both calls throw a Throwable carrying the raw HTTP message
 * when the response fails or has no body.
 */
package io.jalroren.flows.challengeFollow.data

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel.Companion.toChallengeUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionModel.Companion.toUiReactionModel
import toothpick.InjectConstructor

@InjectConstructor
class ChallengeRepo(
    private val endpoints: IChallengeEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder
) {

    companion object {
        /**
         * Each constant holds the ordering value that getOutfitFeed passes unchanged as the
         * ordering argument of getChallengeOutfits.
         */
        enum class OutfitFeedType(private val query: String) {
            POPULAR(""),
            MOST_LIKED("-like_count"),
            RECENT("-created");

            fun getQuery(): String {
                return query
            }
        }
    }

    @Throws(Throwable::class)
    suspend fun getChallenge(challengeId: Int): ChallengeUiModel {
        val response = endpoints.getChallenge(challengeId)
        // A successful response whose body is null is treated as a failure too, so the non-null
        // assertion on the next line cannot throw.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!.toChallengeUiModel(urlHolder.jalrorenBaseImagesUrl)
        } else throw Throwable(response.raw().message)
    }

    @Throws(Throwable::class)
    suspend fun getOutfitFeed(
        challengeId: Int,
        type: OutfitFeedType,
        offset: Int,
        limit: Int
    ): UiItemPage {
        val response = endpoints.getChallengeOutfits(
            challengeId = challengeId,
            limit = limit,
            offset = offset,
            ordering = type.getQuery()
        )
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()!!

            val outfits: MutableList<FeedOutfitUi> = mutableListOf()
            // The liked ids are read once per page, not once per outfit; if the shared likes data
            // has not loaded yet, no outfit on this page is marked liked.
            val likesData = sharedViewModel.likesData.value?.outfits ?: listOf()
            val imgUrl = urlHolder.jalrorenBaseImagesUrl

            body.outfits.forEach {
                // prefer the original image url, fall back to the image key
                val imageKey = it.imageOriginalUrl ?: it.imageKey ?: ""
                outfits.add(
                    FeedOutfitUi(
                        ownerAvatarUrl = normaliseImageUrl(it.user?.avatarKey, imgUrl, "/fit-in/0x200/"),
                        commentsCount = it.commentsCount ?: 0,
                        description = it.description ?: "",
                        feedScore = it.feedScore ?: 0,
                        id = it.id ?: 0,
                        imagePreviewUrl = "$imageKey/fit-in/0x450",
                        ownerInitials = it.user?.initials ?: "",
                        isOwnerPremium = it.isOwnerPremium ?: false,
                        lastReactions = it.lastReactions?.filterNotNull()?.map {
                            // Null reactions are dropped, and the rest are sorted by createdDate
                            // in ascending order, so the oldest reaction comes first.
                            it.toUiReactionModel()
                        }?.sortedBy { it.createdDate } ?: listOf(),
                        likesCount = it.likesCount ?: 0,
                        isLiked = likesData.contains(it.id),
                        reactionsCount = it.reactionsCount ?: 0,
                        title = it.title ?: "",
                        ownerName = it.user?.username ?: ""
                    )
                )
            }

            // count, next and previous are copied from the response as they are, so the caller can
            // use them to request further pages.
            return UiItemPage(
                count = body.count,
                next = body.next,
                previous = body.previous,
                content = outfits
            )
        } else throw Throwable(response.raw().message)
    }
}

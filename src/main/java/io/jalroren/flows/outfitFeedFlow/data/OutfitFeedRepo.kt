/*
 * Wraps IOutfitFeedEndpoints for the feed view model. Each method handles an unsuccessful status
 * or a missing body the same way, by throwing a Throwable with the HTTP status message. Otherwise
 * it maps the response to UI models. Feed pages are marked against the likes SharedViewModel holds
 * at that moment and get image URLs built from the UrlHolder base.
 */
package io.jalroren.flows.outfitFeedFlow.data

import io.jalroren.SharedViewModel
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi.Companion.toFeedOutfitUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedUiCategory

import toothpick.InjectConstructor

/**
 * Loads the outfit feed (all outfits or the followed users' outfits), the feed categories and the
 * unread notification count.
 */
@InjectConstructor
class OutfitFeedRepo(
    private val endpoints: IOutfitFeedEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder
) {
    companion object {
        enum class FeedType {
            NORMAL, FOLLOWING
        }
    }

    /**
     * One feed page; a feedId narrows it to one design. Liked state comes from the shared likes.
     */
    suspend fun getOutfitsFeed(feedType: FeedType, page: String?, pageSize: Int, feedId: Int?): UiItemPage {
        // Picks one of four endpoint overloads: FOLLOWING with feedId 7 calls the Following feed
        // with design_id 7, and NORMAL with a null feedId calls the plain feed.
        val response = when (feedType) {
            FeedType.NORMAL -> if (feedId != null) endpoints.getOutfitsFeed(page, pageSize, feedId)
            else endpoints.getOutfitsFeed(page, pageSize)
            FeedType.FOLLOWING -> if (feedId != null) endpoints.getOutfitsFollowingFeed(page, pageSize, feedId)
            else endpoints.getOutfitsFollowingFeed(page, pageSize)
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Throwable(response.message())
        // When the shared likes are not loaded yet, the mapper gets an empty id list.
        val likedIds: List<Int?> = sharedViewModel.likesData.value?.outfits.orEmpty()
        return UiItemPage(
            count = body.count,
            next = body.next,
            previous = body.previous,
            content = body.outfits.map { it.toFeedOutfitUi(likedIds, urlHolder.jalrorenBaseImagesUrl) }
        )
    }

    /**
     * The feed categories that have an id and a title.
     */
    suspend fun getFeedCategories(): List<FeedUiCategory> {
        val response = endpoints.getFeedCategories()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Throwable(response.message())
        // A missing id becomes 0 and a missing title becomes an empty string before the isValid
        // filter runs.
        return body.map { FeedUiCategory(it.id ?: 0, it.title ?: "", it.childrens) }.filter { it.isValid }
    }

    suspend fun getUnreadNotifyCount(): Int {
        val response = endpoints.getUnreadNotifyCount()
        val body = response.body()
        if (!response.isSuccessful || body == null) throw Throwable(response.message())
        // A missing count reads as 0.
        return body.unreadCount ?: 0
    }
}

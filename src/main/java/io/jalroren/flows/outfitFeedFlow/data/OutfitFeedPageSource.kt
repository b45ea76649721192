/*
 * Feeds one outfit feed into the paging base class, with the type and design id fixed at
 * construction.
 */
package io.jalroren.flows.outfitFeedFlow.data

import android.os.Bundle

import io.jalroren.base.bazePaging.BaseSuspendPageSource
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage

/**
 * Page source of the outfit feed of one type, optionally narrowed to one design id.
 */
class OutfitFeedPageSource(
    private val repository: OutfitFeedRepo,
    private val feedType: OutfitFeedRepo.Companion.FeedType,
    private val feedId: Int?
) : BaseSuspendPageSource() {

    /**
     * An empty key becomes null, so the first request sends no page parameter; any other key goes
     * through as is.
     */
    override suspend fun loadContent(key: String, pageSize: Int, args: Bundle?): UiItemPage =
        repository.getOutfitsFeed(feedType, key.takeIf { it.isNotEmpty() }, pageSize, feedId)
}

/*
 * Loads outfit pages from IDiscoverEndpoints and converts each OutfitFeedPage into a UiItemPage of
 * outfit cards. Each response goes through checkAndThrowIfNeed, so failures surface as exceptions
 * to the paging source. Liked state is taken from SharedViewModel at conversion time.
 */
package io.jalroren.flows.discoverFlow.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel.Companion.toOutfitUiModel
import toothpick.InjectConstructor

/**
 * Outfits of the legacy Discover search (#hashtags) and of one event, as pages of outfit cards
 * marked with the current user's likes.
 */
@InjectConstructor
class DiscoverRepo(
    private val endpoints: IDiscoverEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) : IDiscoverRepository {

    override suspend fun searchOutfits(query: String, pageSize: Int, page: String): UiItemPage {
        // The argument order differs from the endpoint's: page and size first, and the query last,
        // as q.
        val response = endpoints.searchOutfits(page, pageSize, query)
        response.checkAndThrowIfNeed(context, true)
        // A successful response with a null body throws here.
        return response.body()!!.toUiItemPage()
    }

    /**
     * Not part of IDiscoverRepository, so callers need DiscoverRepo itself for event outfits.
     */
    suspend fun getEventOutfits(eventId: Int, pageSize: Int, page: String): UiItemPage {
        val response = endpoints.getEventsOutfits(eventId, page, pageSize)
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!.toUiItemPage()
    }

    private fun OutfitFeedPage.toUiItemPage(): UiItemPage {
        // Likes not yet loaded give an empty list, so every outfit on that page shows as not
        // liked.
        val likedOutfits = sharedViewModel.likesData.value?.outfits ?: emptyList()
        return UiItemPage(
            count = count,
            // Gson may leave a missing next as null or empty; both mean there is no next page.
            next = (next as String?)?.takeIf { it.isNotEmpty() },
            previous = previous,
            content = outfits.map { it.toOutfitUiModel(likedOutfits) }
        )
    }
}

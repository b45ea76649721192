/*
 * DiscoverRepo implements this. Only search is exposed here, with the page passed as a string.
 */
package io.jalroren.flows.discoverFlow.data

import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage

/**
 * Search contract used by discover paging; failures may surface as a Throwable.
 */
interface IDiscoverRepository {
    suspend fun searchOutfits(query: String, pageSize: Int, page: String): UiItemPage
}

/*
 * Loads one page of discover results for a cursor key and a requested size. The applied filters
 * are turned once, at construction, into price strings and lists of id strings. The Shop tab calls
 * the product search with those filters and sort 1. Every other tab calls the image search, which
 * uses only the query.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data

import android.os.Bundle

import io.jalroren.base.bazePaging.BaseSuspendPageSource
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage

class DiscoverV2ProductsPageSource(
    private val repository: DiscoverV2Repository,
    private val searchQuery: String,
    private val tab: DiscoverV2BaseFragment.Companion.DiscoverTab,
    filters: FiltersFragment.Companion.AppliedFilters? = null
) : BaseSuspendPageSource() {

    /**
     * A missing price becomes an empty string, for example filters with only maxPrice 50 give
     * minPrice "" and maxPrice "50".
     */
    private val minPriceFilter: String = filters?.minPrice?.toString() ?: ""
    private val maxPriceFilter: String = filters?.maxPrice?.toString() ?: ""
    /**
     * Ids are passed as strings. If filters is null, each of these three lists is empty.
     */
    private val colorsFilter = filters?.colors?.map { it.id.toString() } ?: emptyList()
    private val categoriesFilter = filters?.categories?.map { it.id.toString() } ?: emptyList()
    private val storesFilter = filters?.stores?.map { it.id.toString() } ?: emptyList()

    override suspend fun loadContent(key: String, requestedLoadSize: Int, arg: Bundle?): UiItemPage {
        // The tab picks the endpoint. Filters only reach the request on the Shop tab.
        return when (tab) {
            DiscoverV2BaseFragment.Companion.DiscoverTab.Shop -> {
                repository.searchProducts(
                    cursor = key,
                    pageSize = requestedLoadSize,
                    query = searchQuery,
                    minPrice = minPriceFilter,
                    maxPrice = maxPriceFilter,
                    colors = colorsFilter,
                    categories = categoriesFilter,
                    stores = storesFilter,
                    sort = 1
                )
            }

            else -> {
                // The filters are not passed here, so changing them only changes which query is
                // used, not the image results themselves.
                repository.searchImages(query = searchQuery, pageSize = requestedLoadSize, cursor = key)
            }
        }
    }
}

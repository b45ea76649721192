/*
 * Builds search suggestion pages, choosing between server suggestions for a typed query and a
 * fallback page of recent and trending searches. getSuggestSearchResults is the entry point, and
 * it routes to getSuggestSearchTrendingPage when the query is empty or the target is undefined.
 * Trending lists are cached in memory per target API name for the life of the repository, while
 * recent searches come from the query cache. Both kinds of page end with distinct and setIds, so
 * items get their identifiers after duplicates are dropped.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data

import android.content.Context
import io.jalroren.R
import io.jalroren.base.searchQueryCache.ISearchQueryCache
import io.jalroren.base.utils.addToFront
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.runSuspend
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.setIds
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.SearchResultCaption
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult.Companion.SearchUiType

class SuggestSearchRepo(
    private val endpoints: ISuggestSearchEndpoint,
    val lastSearchCache: ISearchQueryCache,
    val context: Context,
) : ISuggestSearchRepo {

    /**
     * Keyed by target.apiName; a null or empty entry counts as a miss and triggers a refetch.
     */
    private var trendingResults: HashMap<String, List<UiRecyclerItem>?> = hashMapOf()
    /**
     * Caption rows placed above each non-empty section of the trending page.
     */
    private val recentCaption = SearchResultCaption(
        context.getString(R.string.resent_caption)
    )
    private val trendingCaption = SearchResultCaption(
        context.getString(R.string.trending_caption)
    )

    // Paged suggestions are not supported; this always fails.
    suspend fun getPagedSuggestSearchResults(): UiItemPage {

        throw NullPointerException()
    }


    override suspend fun getSuggestSearchResults(
        key: String,
        target: SearchTarget,
        query: String?,
    ): UiItemPage {
        // Branch order matters: the empty query is checked first, so an empty query with an empty
        // key returns an empty page. A query like "shoes" with an Undefined target still gets the
        // trending page, and its text is ignored.
        when {
            query.isNullOrEmpty() -> {
                return if (key.isEmpty())
                    UiItemPage()
                else
                    getSuggestSearchTrendingPage(key, target)
            }

            target == SearchTarget.Undefined -> {
                return getSuggestSearchTrendingPage(key, target)
            }

            else -> {
                val response = endpoints.suggestSearchAll(target.apiName, query)
                // Throws on a failed response or a missing body, which is what lets the next line
                // assert non-null.
                response.checkAndThrowIfNeed(context, isSuccessNeedBody = true)
                val data = response.body()!!
                val itemsCount = data.count
                val next = data.next
                val previous = data.previous
                // Results that cannot be converted are dropped rather than failing the whole page.
                val results = data.results.mapNotNull {
                    UiSearchResult.toUiSearchResult(it, context, query, SearchUiType.Regular)
                }
                // The typed query itself becomes the first row, and distinct then removes any
                // server result equal to it.
                return UiItemPage(
                    itemsCount,
                    next,
                    previous,
                    UiSearchResult.toUiSearchResult(query, context, SearchUiType.Regular)!!
                        .addToFront(results)
                        .distinct()
                        .also { it.setIds() }
                )
            }
        }
    }

    suspend fun getSuggestSearchTrendingPage(
        key: String,
        target: SearchTarget,
    ): UiItemPage {
        val recentSearch =
            runSuspend {
                arrayListOf<UiRecyclerItem>().apply {
                    this@SuggestSearchRepo.lastSearchCache.getLastSearch(key).forEach {
                        this.add(
                            UiSearchResult(
                                "", it,
                                UiSearchResult.applyTypeface(
                                    it,
                                    this@SuggestSearchRepo.context,
                                    it
                                ),
                                SearchUiType.Resent
                            )
                        )
                    }
                }
            }
        val trendingSearch = arrayListOf<UiRecyclerItem>()
        var trending: List<UiRecyclerItem> = emptyList()
        // An Undefined target skips the network entirely, so the page holds only recent searches.
        if (target != SearchTarget.Undefined)
            if (trendingResults[target.apiName].isNullOrEmpty()) {
                try {
                    val response = endpoints.getTrendingSuggestResults(target.apiName)
                    response.checkAndThrowIfNeed(context, isSuccessNeedBody = true)

                    trendingResults[target.apiName] = response.body()?.results?.mapNotNull {
                        UiSearchResult.toUiSearchResult(it, context, "", SearchUiType.Regular)
                    }
                    trending = trendingResults[target.apiName] ?: emptyList()
                } catch (th: Throwable) {
                    if (recentSearch.isNotEmpty())
                        th.printStackTrace()
                    else
                        throw th
                }
            } else {
                trending = trendingResults[target.apiName] ?: emptyList()
            }

        if (recentSearch.isNotEmpty()) {
            trendingSearch.add(recentCaption)
            trendingSearch.addAll(recentSearch)
        }
        if (trending.isNotEmpty()) {
            trendingSearch.add(trendingCaption)
            trendingSearch.addAll(trending)
        }

        // Sections appear as caption then items, with recent first and trending second; with
        // neither, an empty page is returned.
        return UiItemPage(
            trendingSearch.size,
            null,
            null,
            trendingSearch.distinct().also { it.setIds() }
        )
    }
}

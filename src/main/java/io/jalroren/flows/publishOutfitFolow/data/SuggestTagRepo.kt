/*
 * Builds hashtag suggestion pages: an empty keyword yields the trending list, otherwise
 * autocomplete results follow a tag made from the keyword itself. Each response passes
 * checkAndThrowIfNeed, and items become HashTag UiSearchResults, skipping those that convert to
 * null. The trending list is cached in a field and reused while it holds items.
 */
package io.jalroren.flows.publishOutfitFolow.data

import android.content.Context
import io.jalroren.base.searchQueryCache.ISearchQueryCache
import io.jalroren.base.utils.add
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.setIds
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult

class SuggestTagRepo(
    private val endpoints: ISuggestTagEndpoint,
    private val lastSearchCache: ISearchQueryCache,
    private val context: Context
) : ISuggestSearchRepo {

    override suspend fun getSuggestSearchResults(collectionId: String, target: SearchTarget, keyword: String): UiItemPage {
        return when {
            // Both empty gives an empty page; a non-empty collectionId with an empty keyword gives
            // the trending page.
            keyword.isEmpty() && collectionId.isEmpty() -> UiItemPage()
            keyword.isEmpty() -> getSuggestSearchTrendingPage()
            else -> {
                val response = endpoints.suggestSearchAll(SEARCH_ALL_PHRASE_TYPE, keyword)
                // Any exception from checkAndThrowIfNeed is caught here; the return in the inline
                // onFailure exits getSuggestSearchResults itself, so the parsing below runs only
                // after the check passes.
                kotlin.runCatching {
                    response.checkAndThrowIfNeed(context, true)
                }.onFailure {
                    it.printStackTrace()
                    // On an error response only the typed keyword itself is offered as a tag
                    return UiItemPage(0,null,null,
                        content = add(
                            UiSearchResult.toUiSearchResult(keyword, context, UiSearchResult.Companion.SearchUiType.HashTag)!!,
                            emptyList<UiRecyclerItem>()
                        ).also { sugList -> sugList.setIds() })
                }

                val resultsPage = response.body()!!

                // Results that toUiSearchResult maps to null are skipped; a null results list
                // leaves this empty.
                val searchResultsUiList: List<UiSearchResult> = ArrayList<UiSearchResult>().also { suggestionMutableList ->
                    resultsPage.results?.let { srList ->
                        for (item in srList) {
                            UiSearchResult.toUiSearchResult(item, context, keyword, UiSearchResult.Companion.SearchUiType.HashTag)
                                ?.also { suggestionMutableList.add(it) }
                        }
                    }
                }

                // Paging fields come straight from the response, and distinct() removes repeats
                // before setIds numbers the combined list.
                UiItemPage(
                    count = resultsPage.count,
                    next = resultsPage.next,
                    previous = resultsPage.previous,
                    content = add(
                        UiSearchResult.toUiSearchResult(keyword, context,UiSearchResult.Companion.SearchUiType.HashTag)!!,
                        searchResultsUiList
                    ).distinct().also { it.setIds() }
                )
            }
        }
    }

    /**
     * Trending cache shared by all calls on this instance; null or empty means not loaded.
     */
    private var trendingResults: List<UiRecyclerItem>? = null

    suspend fun getSuggestSearchTrendingPage(): UiItemPage {
        val resultsList: List<UiRecyclerItem>? = kotlin.run {
            // True when the cache is null or empty, so an empty cached list triggers a new request
            // each time.
            if (trendingResults?.isEmpty() != false) {
                kotlin.runCatching {
                    endpoints.getTrendingSuggestResults(TOP_100_PHRASE_TYPE).also { it.checkAndThrowIfNeed(context, true) }.body()?.results?.mapNotNull {
                        UiSearchResult.toUiSearchResult(it, context, "", UiSearchResult.Companion.SearchUiType.HashTag)
                    }
                        .also {
                            // Stored only when no exception was thrown; a missing body or results
                            // list stores null.
                            trendingResults = it
                        }
                }.getOrElse {
                    // A failed request leaves the cache untouched and shows an empty page.
                    it.printStackTrace()
                    emptyList()
                }
            }

            else trendingResults
        }

        val itemPage = UiItemPage(0, null, null, content = (resultsList ?: emptyList()).distinct().also { it.setIds() })

        return itemPage
    }

    companion object {
        /**
         * Phrase types sent to the endpoints: the trending list and keyword autocomplete.
         */
        private const val TOP_100_PHRASE_TYPE = "top100"
        private const val SEARCH_ALL_PHRASE_TYPE = "autocomplete"
    }
}

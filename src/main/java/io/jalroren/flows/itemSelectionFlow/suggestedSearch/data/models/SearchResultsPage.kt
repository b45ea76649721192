/*
 * One page of search suggestions parsed by Gson; any absent field falls back to zero, null or an
 * empty results list.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models

import com.google.gson.annotations.SerializedName

data class SearchResultsPage(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results") val results: List<SearchResult> = emptyList()
)

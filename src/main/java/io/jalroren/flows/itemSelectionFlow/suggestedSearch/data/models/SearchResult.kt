/*
 * Holds one suggested word that Gson parses from a search response.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models

import com.google.gson.annotations.SerializedName

data class SearchResult(@SerializedName("word") val word: String? = null)

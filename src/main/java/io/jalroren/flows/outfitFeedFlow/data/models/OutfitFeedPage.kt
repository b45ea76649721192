/*
 * One page of feed results; Gson fills outfits from the JSON results array.
 */
package io.jalroren.flows.outfitFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class OutfitFeedPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results")
    val outfits: List<OutfitInFeed> = listOf()
)

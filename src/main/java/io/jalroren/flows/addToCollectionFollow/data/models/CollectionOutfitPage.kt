/*
 * Holds one page of outfits with a total count and links to the neighbouring pages; the JSON
 * "results" array fills outfits.
 */
package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

data class CollectionOutfitPage(
    val count: Int = 0,
    val next: String? = "",
    val previous: String? = null,
    @SerializedName("results")
    val outfits: List<CollectionOutfit> = listOf()
)

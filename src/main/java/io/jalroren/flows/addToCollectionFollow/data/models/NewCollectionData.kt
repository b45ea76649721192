package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Body for creating or changing a collection; null lists are left out of the JSON, so a change
 * sends only the title and description.
 */
data class NewCollectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("products")
    val products: List<Int>? = null,
    @SerializedName("outfits")
    val outfits: List<Int>? = null
)

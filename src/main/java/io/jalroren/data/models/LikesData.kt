package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the IDs of liked products, outfits and collections.
 */
data class LikesData(
    val products: List<Int> = emptyList(),
    val outfits: List<Int> = emptyList(),
    @SerializedName("liked_collections")
    val collections: List<Int> = emptyList()
)

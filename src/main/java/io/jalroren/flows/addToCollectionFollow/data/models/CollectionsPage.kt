package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * One page of collections; the collections are read from the "results" key.
 */
data class CollectionsPage(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val collectionData: List<CollectionData> = listOf()
)

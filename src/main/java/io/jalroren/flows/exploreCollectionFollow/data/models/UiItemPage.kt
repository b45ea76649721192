/*
 * Holds one page of recycler items, with a total count and next and previous page references.
 */
package io.jalroren.flows.exploreCollectionFollow.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class UiItemPage(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val content: List<UiRecyclerItem> = listOf()
)

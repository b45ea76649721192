/*
 * Category record read by Gson; childrens is List<Any>, so its entries carry no declared type.
 */
package io.jalroren.flows.outfitFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class FeedCategory(
    @SerializedName("childrens")
    val childrens: List<Any>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?
) {
    companion object
}

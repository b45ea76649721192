/*
 * Gson-mapped promotion record nested in a feed outfit; any absent JSON field stays null.
 */
package io.jalroren.flows.outfitFeedFlow.data.models

import com.google.gson.annotations.SerializedName

data class EventOutfitPromotion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null
)

/*
 * Gson model for one page of the user's outfits; every field is nullable with a null default, and
 * the JSON results array fills outfits.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data.models.responseModels

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.dashboardFlow.designspage.data.models.Design

data class MyOutfitPage (
    @SerializedName("count")    val count    : Int? = null,
    @SerializedName("next")     val next     : String? = null,
    @SerializedName("previous") val previous : String? = null,
    @SerializedName("results")  val outfits  : List<Design>? = null
)

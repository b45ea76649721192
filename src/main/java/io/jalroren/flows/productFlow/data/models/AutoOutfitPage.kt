/*
 * Holds one result page; the JSON results array fills autoOutfits, and any missing field stays
 * null.
 */
package io.jalroren.flows.productFlow.data.models

import com.google.gson.annotations.SerializedName

data class AutoOutfitPage(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val autoOutfits: List<AutoOutfit>? = null
)

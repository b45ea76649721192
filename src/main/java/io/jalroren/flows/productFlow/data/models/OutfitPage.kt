/*
 * Gson model of one page of outfit results; the "results" array fills designs, the only public
 * field.
 */
package io.jalroren.flows.productFlow.data.models

import com.google.gson.annotations.SerializedName

data class OutfitPage(
    private val count: Int = 0,
    private val next: String = "",
    private val previous: Any? = Any(),
    @SerializedName("results")
    val designs: List<Outfit> = emptyList()
)

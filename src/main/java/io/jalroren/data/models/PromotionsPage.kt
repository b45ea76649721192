/*
 * One page of promotions. next defaults to an empty string, previous to null.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class PromotionsPage(
    val count: Int = 0,
    val next: String? = "",
    val previous: String? = null,
    @SerializedName("results") val results: List<Promotion> = emptyList(),
)

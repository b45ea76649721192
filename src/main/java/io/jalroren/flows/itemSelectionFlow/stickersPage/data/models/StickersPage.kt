/*
 * One page of stickers read from JSON: count, next and previous values, and stickers from the
 * "results" key.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

import com.google.gson.annotations.SerializedName

data class StickersPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results")
    val stickers: List<Sticker> = emptyList()
)

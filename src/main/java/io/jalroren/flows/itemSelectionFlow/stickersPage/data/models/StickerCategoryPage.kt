/*
 * One page of sticker categories read from JSON; categories comes from the "results" key, and the
 * other fields match their own names.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

import com.google.gson.annotations.SerializedName

data class StickerCategoryPage(
    private val count: Int = 0,
    private val next: String = "",
    private val previous: Any? = Any(),
    @SerializedName("results")
    val categories: List<StickersCategory> = emptyList()
)

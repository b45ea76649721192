/*
 * Holds one sticker read from JSON by Gson; each annotation names its JSON key, and every field is
 * nullable, defaulting to null.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("category")
    private val category: StickersCategory? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tags")
    private val tags: String? = null
)

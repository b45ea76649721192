/*
 * Gson-mapped id and image key for one entry of a featured user's lastOutfits.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class LastOutfit(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image_key")
    val imageKey: String? = null,
)

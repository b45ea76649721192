/*
 * Gson-parsed response with one optional field, an image URL.
 */
package io.jalroren.flows.canvasFlow.data.models.premiumBg

import com.google.gson.annotations.SerializedName

data class RemoveBgResult(
    @SerializedName("image_url")
    val imageUrl: String? = null
)

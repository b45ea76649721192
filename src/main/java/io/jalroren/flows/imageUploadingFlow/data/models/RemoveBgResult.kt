/*
 * Gson model of the background-removal response: removeBackground reads imageB64, and name stays
 * private.
 */
package io.jalroren.flows.imageUploadingFlow.data.models

import com.google.gson.annotations.SerializedName

data class RemoveBgResult(
    @SerializedName("image_no_bg_b64")
    val imageB64: String? = null,
    @SerializedName("name")
    private val name: String? = null
)

/*
 * Gson model that wraps the "data" JSON object in a private, nullable Data field.
 */
package io.jalroren.flows.imageUploadingFlow.data.models

import com.google.gson.annotations.SerializedName

data class BgRemovedResult(
    @SerializedName("data")
    private val resultData: Data? = null
)

/*
 * Gson model that maps "result_b64" to a private, nullable string that defaults to null.
 */
package io.jalroren.flows.imageUploadingFlow.data.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("result_b64")
    private val resultB64: String? = null
)

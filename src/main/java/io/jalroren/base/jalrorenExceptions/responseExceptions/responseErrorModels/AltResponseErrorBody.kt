/*
 * Gson model for an error response body whose "error" field is a single string.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels

import com.google.gson.annotations.SerializedName

data class AltResponseErrorBody(
    @SerializedName("detail")
    val detail: String? = null,

    @SerializedName("error")
    val error: String? = null
)

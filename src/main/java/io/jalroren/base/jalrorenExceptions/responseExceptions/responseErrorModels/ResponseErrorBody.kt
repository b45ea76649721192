/*
 * Gson model for an error response body whose "error" field is a list of strings.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.responseErrorModels

import com.google.gson.annotations.SerializedName

data class ResponseErrorBody(
    @SerializedName("detail")
    val detail: String? = null,

    @SerializedName("error")
    val error: List<String>? = null
)

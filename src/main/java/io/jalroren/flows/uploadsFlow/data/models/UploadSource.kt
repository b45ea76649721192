/*
 * Gson model of one upload source from the JSON keys id and name, both nullable.
 */
package io.jalroren.flows.uploadsFlow.data.models

import com.google.gson.annotations.SerializedName

data class UploadSource(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,
)

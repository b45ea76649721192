/*
 * Gson model of a page of upload sources; the JSON results array fills uploads, and the other keys
 * match their property names.
 */
package io.jalroren.flows.uploadsFlow.data.models

import com.google.gson.annotations.SerializedName

data class UploadSourcesPage(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val uploads: List<UploadSource> = listOf(),
)

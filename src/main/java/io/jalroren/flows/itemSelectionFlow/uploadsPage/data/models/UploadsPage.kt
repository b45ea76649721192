/*
 * Gson model for one page of uploads, with the total count, neighbouring page links and the
 * results list.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import com.google.gson.annotations.SerializedName

data class UploadsPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results") val uploads: List<UploadProduct> = listOf()
)

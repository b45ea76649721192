/*
 * Wraps one page of uploaded backgrounds: a total count, next and previous page values, and the
 * "results" list.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models

import com.google.gson.annotations.SerializedName

data class UploadedBackgroundsPage(
    val count: Int = 0,
    val next: String = "",
    val previous: Any? = Any(),
    @SerializedName("results")
    val uploadedBackgrounds: List<UploadedBackgroundModel> = emptyList()
)

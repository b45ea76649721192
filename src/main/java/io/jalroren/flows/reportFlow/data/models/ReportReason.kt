/*
 * Wraps a reason id that Gson writes under the key "reason".
 */
package io.jalroren.flows.reportFlow.data.models

import com.google.gson.annotations.SerializedName

data class ReportReason(
    @SerializedName("reason") private val reason: Int? = null
)

/*
 * Gson model for the server's reply to a product report. Every field is nullable and defaults to
 * null, so a missing key stays null. All fields are private, so no code outside the class reads
 * them.
 */
package io.jalroren.flows.reportFlow.data.models

import com.google.gson.annotations.SerializedName

data class ProductReportResponse(
    @SerializedName("created") private val created: String? = null,
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("modified") private val modified: String? = null,
    @SerializedName("product") private val product: Int? = null,
    @SerializedName("reason") private val reason: Int? = null,
    @SerializedName("reported_by") private val reportedBy: Int? = null,
    @SerializedName("status") private val status: String? = null
)

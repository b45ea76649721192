/*
 * Gson model of outfit counts; JSON "total" fills designs, and both default to zero.
 */
package io.jalroren.flows.dashboardFlow.data.models

import com.google.gson.annotations.SerializedName

data class Outfits(
    @SerializedName("total")
    val designs: Int = 0,
    @SerializedName("likes")
    val likes: Int = 0,
)

/*
 * Gson wrapper for the "outfits" object, which is null when the JSON omits it.
 */
package io.jalroren.flows.dashboardFlow.data.models

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("outfits")
    val outfits: Outfits? = null,
)

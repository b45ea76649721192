/*
 * Gson-mapped x/y coordinate of a crop outline point; a missing key leaves that coordinate null.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

import com.google.gson.annotations.SerializedName

data class Point (
    @SerializedName("x") val x: Double? = null,
    @SerializedName("y") val y: Double? = null
)

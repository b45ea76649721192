/*
 * Describes one status by name, type and point value, each nullable in the JSON.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class StatusDescription(
    @SerializedName("name")   val name: String? = null,
    @SerializedName("points") val points: Int? = null,
    @SerializedName("type")   val type: String? = null
)

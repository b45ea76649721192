/*
 * Holds one event as Gson parses it from JSON; each field is matched by its SerializedName key and
 * stays null when that key is absent.
 */
package io.jalroren.flows.discoverFlow.data.models

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("image_min") val imageMin: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("order") val order: Int? = null
)

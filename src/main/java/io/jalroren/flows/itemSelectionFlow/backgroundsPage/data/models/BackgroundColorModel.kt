/*
 * Holds one background color as Gson parses it from the JSON keys "hex" and "name", both nullable.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models

import com.google.gson.annotations.SerializedName

data class BackgroundColorModel(
    @SerializedName("hex")
    val hex: String? = null,
    @SerializedName("name")
    val name: String? = null
)

/*
 * Holds one background image as Gson parses it from the JSON keys id, image, thumbnail and name;
 * any missing key stays null.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models

import com.google.gson.annotations.SerializedName

data class BackgroundImageModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val imageURL: String? = null,
    @SerializedName("thumbnail")
    val imageThumbnailURL: String? = null,
    @SerializedName("name")
    val name: String? = null
)

/*
 * Gson model of one promotion entry: id, title, images and place, each nullable and null when
 * absent.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("place") val place: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("trophy_image") val trophyImage: String? = null,
)

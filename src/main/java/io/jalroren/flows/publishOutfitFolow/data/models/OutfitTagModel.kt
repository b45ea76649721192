/*
 * Gson-mapped tag with id, label, order and two image fields; the JSON key image_min fills
 * imageMin, and every field defaults to null.
 */
package io.jalroren.flows.publishOutfitFolow.data.models

import com.google.gson.annotations.SerializedName

data class OutfitTagModel (

    @SerializedName("id") val id : Int? = null,
    @SerializedName("image") val image : String? = null,
    @SerializedName("image_min") val imageMin : Any? = null,
    @SerializedName("label") val label : String? = null,
    @SerializedName("order") val order : Int? = null

)

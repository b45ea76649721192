/*
 * Gson-mapped crop record: optional shape data and scale factors, with the JSON key scaleHeigth
 * read into scaleHeight.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

import com.google.gson.annotations.SerializedName

data class Crop(
    @SerializedName("data") val cropData: CropData? = null,
    @SerializedName("scale") val scale: Double? = null,
    @SerializedName("scaleHeigth") val scaleHeight: Double? = null,
    @SerializedName("scaleWidth") val scaleWidth: Double? = null
)

/*
 * Describes a saved canvas: its width, height, version string and drawn objects, which Gson reads
 * from the JSON key objects.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

import com.google.gson.annotations.SerializedName

data class SaveData(
    val canvasScaleFactor: Any? = Any(),
    val height: Float = 0f,
    @SerializedName("objects")
    val canvasObjects: List<CanvasObject> = listOf(),
    val version: String = "3.6.2",
    val width: Float = 0f
)

/*
 * Holds resize-filter settings; every field defaults to zero or an empty string.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

data class ResizeFilter(
    val lanczosLobes: Int = 0,
    val resizeType: String = "",
    val scaleX: Float = 0f,
    val scaleY: Float = 0f,
    val type: String = ""
)

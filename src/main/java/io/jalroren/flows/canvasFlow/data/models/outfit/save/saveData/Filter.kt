/*
 * Holds a filter's color, distance and type with non-null defaults; only distance and type have
 * getters.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData

data class Filter(
    private val color: String = "",
    private val distance: Double = 0.0,
    private val type: String = ""
) {
    fun getDistance(): Double {
        return distance
    }

    fun getType(): String {
        return type
    }
}

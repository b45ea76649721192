/*
 * Holds one color's hex code, numeric id and label, each with a default.
 */
package io.jalroren.flows.filterFlow.data.models.colors

data class Color(
    val hex: String = "",
    val id: Int = 0,
    val label: String = ""
)

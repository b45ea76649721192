/*
 * Holds one category's id, display label and icon.
 */
package io.jalroren.flows.filterFlow.data.models.categories

data class Category(
    val icon: Any? = Any(),
    val id: Int = 0,
    val label: String = ""
)

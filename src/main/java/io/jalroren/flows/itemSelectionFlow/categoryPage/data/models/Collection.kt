/*
 * Holds one collection's id, title and image strings, all defaulted.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data.models

data class Collection(
    val id: Int = 0,
    val images: List<String> = emptyList(),
    val title: String = ""
)

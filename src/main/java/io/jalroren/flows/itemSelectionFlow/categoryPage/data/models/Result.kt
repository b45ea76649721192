/*
 * Pairs a collection with an image, order number and visibility flag.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data.models

data class Result(
    val collection: Collection = Collection(),
    val image: String = "",
    val order: Int = 0,
    val visible: Boolean = false
)

/*
 * Holds count, results and untyped next/previous, which default non-null.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data.models

data class FeaturedCollections(
    val count: Int = 0,
    val next: Any? = Any(),
    val previous: Any? = Any(),
    val results: List<Result> = emptyList()
)

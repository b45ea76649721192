/*
 * Holds one page of sellers decoded from JSON. Only the "results" list is public, and its entries
 * may be null.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data.models

import com.google.gson.annotations.SerializedName

data class SellersPage(
    private val count: Int = 0,
    private val next: String? = null,
    private val previous: Any? = Any(),
    @SerializedName("results")
    val sellers: List<Sellers?> = listOf()
)

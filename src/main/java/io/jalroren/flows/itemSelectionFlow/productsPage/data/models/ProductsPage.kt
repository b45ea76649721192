/*
 * Holds one page of products decoded from JSON: the "results" array fills products, and next and
 * previous stay null when their keys are missing.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data.models

import com.google.gson.annotations.SerializedName

data class ProductsPage(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val products: List<Product> = emptyList()
)

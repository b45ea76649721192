/*
 * Holds one Gson-parsed page of products: the JSON "results" array fills products, alongside count
 * and the next and previous fields.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadProduct

data class CollectionProductPage(
    val count: Int = 0,
    val next: String? = "",
    val previous: String? = null,
    @SerializedName("results") val products: List<ReloadProduct> = listOf(),
)

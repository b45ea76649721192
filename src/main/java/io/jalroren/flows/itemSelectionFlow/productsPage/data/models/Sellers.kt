/*
 * Pairs a seller id with a name, and each is null when its key is missing.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data.models

import com.google.gson.annotations.SerializedName

data class Sellers(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
) {
    companion object
}

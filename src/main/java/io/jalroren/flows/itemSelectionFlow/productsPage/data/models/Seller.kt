/*
 * Describes a seller decoded from JSON, with a nested list of Sellers entries. Every property
 * defaults to null, and both the list and its items may be null.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data.models

import com.google.gson.annotations.SerializedName

data class Seller(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    private val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sellers")
    val sellers: List<Sellers?>? = null,
    @SerializedName("url")
    private val url: String? = null
)

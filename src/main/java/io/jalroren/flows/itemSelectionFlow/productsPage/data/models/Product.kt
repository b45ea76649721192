/*
 * Describes one product decoded from JSON by Gson, with @SerializedName mapping snake_case keys
 * onto the properties. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor, so a key missing from the payload keeps its default.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.data.models

import com.google.gson.annotations.SerializedName

/**
 * Private properties are still filled when decoding and still count in the generated equals,
 * hashCode and toString, but callers cannot read them.
 */
data class Product(
    val brand: String? = "",
    private val category: Int? = 0,
    private val created: String = "",
    private val description: String = "",
    val id: Int = 0,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = "",
    @SerializedName("image_url")
    val imageUrl: String? = "",
    val likes: Int = 0,
    @SerializedName("outfit_count")
    private val outfitCount: Int = 0,
    @SerializedName("page_url")
    val pageUrl: String = "",
    val price: String = "",
    @SerializedName("price_currency")
    val priceCurrency: String = "",
    private val quality: Int = 0,
    @SerializedName("sale_price")
    private val salePrice: Any? = Any(),
    val seller: Int = 0,
    val title: String = "",
    @SerializedName("total_score")
    private val totalScore: Double = 0.0,
    @SerializedName("background_permanently_removed")
    val backgroundPreRemoved: Boolean? = null
)

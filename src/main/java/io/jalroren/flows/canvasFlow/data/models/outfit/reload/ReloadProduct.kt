/*
 * Holds one product record that Gson decodes from a JSON response, with the product's user in a
 * nested User. Gson fills each property by reflection from its @SerializedName key, or from the
 * property's own name for color and image. Private properties are therefore still populated, but
 * callers outside the class cannot read them.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.reload

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call. Keys missing from the JSON then keep these defaults, so buyable stays false and
 * categoryGroup stays 0. salePrice and updated are typed Any?, so a string, a number or an object
 * in those keys decodes into Gson's generic types.
 */
data class ReloadProduct(
    @SerializedName("availability_flag")
    val availabilityFlag: Int? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("buyable")
    private val buyable: Boolean = false,
    @SerializedName("category_group")
    private val categoryGroup: Int = 0,
    private val color: String? = null,
    @SerializedName("created")
    private val created: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    val image: String? = null,
    @SerializedName("image2_url")
    private val image2Url: String? = null,
    @SerializedName("image_combined")
    private val imageCombined: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_without_background")
    val imageWithoutBackground: String? = null,
    @SerializedName("kind_of")
    private val kindOf: Int? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("material")
    private val material: String? = null,
    @SerializedName("outfit_count")
    private val outfitCount: Int? = null,
    @SerializedName("page_url")
    val pageUrl: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("price_currency")
    val priceCurrency: String? = null,
    @SerializedName("quality")
    private val quality: Int? = null,
    @SerializedName("sale_price")
    private val salePrice: Any? = Any(),
    @SerializedName("seller")
    val seller: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("updated")
    private val updated: Any? = null,
    @SerializedName("background_permanently_removed")
    val backgroundPreRemoved: Boolean? = null,
    @SerializedName("user")
    val user: User? = null,
)

/*
 * Holds one product of an auto outfit, read by Gson from snake_case JSON keys, with each field
 * nullable and null by default. AutoOutfit.getProducts drops products that lack an id or a
 * categoryGroup.
 */
package io.jalroren.flows.productFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * salePrice is typed Any?, so Gson stores whatever JSON arrives: a String, a Double for a number,
 * or a Map for an object. Callers must check its type before use.
 */
data class AutoOutfitProduct(
    @SerializedName("availability_flag")
    val availabilityFlag: Int? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("category_group")
    val categoryGroup: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("image2_url")
    val image2Url: String? = null,
    @SerializedName("image_combined")
    val imageCombined: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("outfit_count")
    val outfitCount: Int? = null,
    @SerializedName("page_url")
    val pageUrl: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("price_currency")
    val priceCurrency: String? = null,
    @SerializedName("sale_price")
    val salePrice: Any? = null,
    @SerializedName("seller")
    val seller: String? = null,
    @SerializedName("title")
    val title: String? = null
) {
    /**
     * These constants are private, so only AutoOutfitProduct and its companion can use them.
     */
    companion object {
        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"
        private const val URL_PRODUCT_PARAMS = "/fit-in/0x450/"
    }
}

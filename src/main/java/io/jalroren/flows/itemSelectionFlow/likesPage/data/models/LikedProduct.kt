/*
 * Gson model of one liked product in the likes response. SerializedName maps the snake_case JSON
 * keys to Kotlin properties. Code outside the class can read only the public ones: brand, id,
 * imageOriginalUrl, image, price, priceCurrency and backgroundPreRemoved.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data.models

import com.google.gson.annotations.SerializedName

data class LikedProduct (
    val brand: String? = "",

    @SerializedName("category_group")
    private val categoryGroup: Int? = 0,

    @SerializedName("kind_of")
    private val kindOf: Int? = 0,

    private val created: String = "",
    val id: Int = 0,

    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = "",

    @SerializedName("image_url")
    private val imageUrl: String? = "",

    @SerializedName("image2_url")
    private val image2Url: String? = "",

    @SerializedName("image_combined")
    private val imageCombined: String? = "",

    val image: String? = "",
    private val buyable: Boolean? = true,

    @SerializedName("availability_flag")
    private val availabilityFlag: Int? = 1,

    private val likes: Int = 0,

    @SerializedName("outfit_count")
    private val outfitCount: Int = 0,

    @SerializedName("page_url")
    private val pageUrl: String = "",
    val price: String = "",

    @SerializedName("price_currency")
    val priceCurrency: String = "",

    private val quality: Int = 0,

    @SerializedName("sale_price")
    private val salePrice: Any? = Any(),

    private val seller: String? = "",
    private val material: String? = "",
    private val color: String? = "",
    private val updated: String? = "",
    private val title: String = "",

    @SerializedName("total_score")
    private val totalScore: Double = 0.0,

    @SerializedName("background_permanently_removed")
    val backgroundPreRemoved: Boolean? = null

)

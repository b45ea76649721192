/*
 * Gson model for one uploaded product from the uploads API, with snake_case JSON keys mapped by
 * SerializedName; because every field has a default, Kotlin generates a no-arg constructor, so
 * missing keys keep these defaults.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import com.google.gson.annotations.SerializedName

data class UploadProduct(
    @SerializedName("availability_flag") val availabilityFlag: Int = 0,
    val category: Any? = Any(),
    val id: Int = 0,
    val image: String? = "",
    @SerializedName("image_category") val imageCategory: Int = 0,
    @SerializedName("image_original_url") val imageOriginalUrl: String? = "",
    @SerializedName("is_private") val isPrivate: Boolean = false,
    @SerializedName("kind_of") val kindOf: Int = 0,
    @SerializedName("like_count") val likeCount: Int = 0,
    val link: String = "",
    @SerializedName("page_url") val pageUrl: String? = "",
    val price: String = "",
    @SerializedName("price_currency") val priceCurrency: String = "",
    val seller: String? = "",
    @SerializedName("sub_category") val subCategory: Int? = 0,
    val tags: Any? = Any(),
    val title: String = "",
    @SerializedName("background_permanently_removed") val backgroundPreRemoved : Boolean? = null
)

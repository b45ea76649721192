/*
 * Describes one outfit as Gson reads it from JSON, with each property bound to its snake_case key
 * by @SerializedName. Every property is nullable and defaults to null, so a key absent from the
 * JSON leaves that property null. The user key holds a nested object read as a Creator.
 */
package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * ages, events, products, seasons and styles are plain integer lists. The properties typed Any
 * take whatever JSON value arrives, and Gson maps it to its generic types: strings, booleans,
 * lists or maps. A JSON number arrives as a Double, so 1 reads as 1.0. Code reading these
 * properties must check their runtime type before using them.
 */
data class CollectionOutfit(
    @SerializedName("ages")
    val ages: List<Int>? = null,
    @SerializedName("classic_trend")
    val classicTrend: Any? = null,
    @SerializedName("comfort_appearance")
    val comfortAppearance: Any? = null,
    @SerializedName("complete")
    val complete: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("event_outfit_promotion")
    val eventOutfitPromotion: Int? = null,
    @SerializedName("events")
    val events: List<Int>? = null,
    @SerializedName("featured_event")
    val featuredEvent: Any? = null,
    @SerializedName("flaunt_hips")
    val flauntHips: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image_category")
    val imageCategory: Int? = null,
    @SerializedName("image_key")
    val imageKey: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("likes_count")
    val likesCount: Int? = null,
    @SerializedName("pre_uploaded_images")
    val preUploadedImages: List<Any>? = null,
    @SerializedName("products")
    val products: List<Int>? = null,
    @SerializedName("quality")
    val quality: Int? = null,
    @SerializedName("save_data")
    val saveData: String? = null,
    @SerializedName("seasons")
    val seasons: List<Int>? = null,
    @SerializedName("show_arms")
    val showArms: Any? = null,
    @SerializedName("show_back")
    val showBack: Any? = null,
    @SerializedName("show_chest")
    val showChest: Any? = null,
    @SerializedName("show_legs")
    val showLegs: Any? = null,
    @SerializedName("show_tummy")
    val showTummy: Any? = null,
    @SerializedName("styles")
    val styles: List<Int>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("user")
    val user: Creator? = null
)

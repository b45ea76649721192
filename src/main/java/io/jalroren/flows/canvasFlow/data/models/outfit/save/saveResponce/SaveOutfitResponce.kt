/*
 * Models the server's reply after an outfit is saved, read by Gson, with snake_case JSON keys
 * mapped to camelCase fields through SerializedName and the owner nested as a User.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor and absent keys keep
 * these values. The saved canvas arrives in saveData as a plain string, not a SaveData object, and
 * private needs backticks because it is a Kotlin keyword.
 */
data class SaveOutfitResponce(
    val ages: List<Any> = listOf(),
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("background_image")
    val backgroundImage: Int? = null,
    val complete: Boolean = false,
    val description: String = "",
    @SerializedName("event_outfit_promotion")
    val eventOutfitPromotion: Any? = Any(),
    val events: List<Any> = listOf(),
    @SerializedName("featured_event")
    val featuredEvent: Any? = Any(),
    val id: Int = 0,
    @SerializedName("image_category")
    val imageCategory: Int = 0,
    @SerializedName("image_key")
    val imageKey: String = "",
    @SerializedName("image_original_url")
    val imageOriginalUrl: String = "",
    val likes: Int = 0,
    @SerializedName("pre_uploaded_images")
    val preUploadedImages: List<Any> = listOf(),
    val `private`: Boolean = false,
    val products: List<Int> = listOf(),
    val quality: Int = 0,
    @SerializedName("save_data")
    val saveData: String = "",
    val seasons: List<Any> = listOf(),
    val styles: List<Any> = listOf(),
    val title: String = "",
    val user: User = User()
)

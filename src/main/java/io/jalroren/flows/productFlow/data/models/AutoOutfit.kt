/*
 * Holds one auto outfit read by Gson from snake_case JSON keys; every field is nullable and
 * defaults to null, so a missing key stays null.
 */
package io.jalroren.flows.productFlow.data.models

import com.google.gson.annotations.SerializedName

data class AutoOutfit(
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    @SerializedName("events")
    val events: List<Int>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image_key")
    val imageKey: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("initials")
    val initials: String? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("products")
    val products: List<AutoOutfitProduct>? = null,
    @SerializedName("seasons")
    val seasons: List<Int>? = null,
    @SerializedName("styles")
    val styles: List<Int>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("wearable")
    val wearable: Int? = null
) {
    /**
     * getProducts is a member extension of this companion, so it is callable only where the
     * companion is an implicit receiver, e.g. inside AutoOutfit.
     */
    companion object {
        // Only products that have both an id and a category group are kept.
        fun AutoOutfit.getProducts(): List<AutoOutfitProduct>? {
            // Returns null when products is null, and an empty list when no product passes the
            // filter.
            return products?.filter { it.id != null && it.categoryGroup != null }
        }
    }

}

/*
 * Gson binds each snake_case JSON key to one featured user's property; every property is nullable
 * and defaults to null, so a missing key leaves null.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class FeaturedUser(
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("last_outfits")
    val lastOutfits: List<LastOutfit>? = null
)

/*
 * Holds the user fields Gson decodes from a product's nested user object; id and username match
 * their JSON keys by name.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.reload

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    @SerializedName("banner_key")
    private val bannerKey: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    val id: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val username: String? = null
)

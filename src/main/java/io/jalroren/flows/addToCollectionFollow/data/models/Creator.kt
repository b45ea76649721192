package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Creator of an outfit in a collection.
 */
data class Creator(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar_key")
    val avatarKey: String? = null
)

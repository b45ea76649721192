package io.jalroren.flows.addToCollectionFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Owner of a collection.
 */
data class User(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar_key")
    val avatarKey: String? = null
)

/*
 * Holds one outfit with Gson names for the snake_case keys; unlike AutoOutfit, id, likes and
 * commentsCount are non-null Ints that default to 0.
 */
package io.jalroren.flows.productFlow.data.models

import com.google.gson.annotations.SerializedName

data class Outfit(
    val id: Int = 0,
    val title: String? = "",
    @SerializedName("image_key")
    val imageKey: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    val initials: String? = "",
    val username: String? = "",
    val likes: Int = 0,
    @SerializedName("comments_count")
    val commentsCount: Int = 0
)

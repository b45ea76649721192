/*
 * Models the outfit owner's profile inside the save response.
 */
package io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce

import com.google.gson.annotations.SerializedName

/**
 * Gson fills avatarKey, firstName and lastName from the snake_case keys avatar_key, first_name and
 * last_name.
 */
data class User(
    @SerializedName("avatar_key")
    val avatarKey: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    val id: Int = 0,
    @SerializedName("last_name")
    val lastName: String = "",
    val username: String = ""
)

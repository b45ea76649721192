/*
 * Gson model of a blocked user: only blockedUserId is public, while name and avatar URL are parsed
 * into private fields.
 */
package io.jalroren.flows.profileFlow.data.models

import com.google.gson.annotations.SerializedName

data class BlockedUser(
    @SerializedName("blocked_user_id")
    val blockedUserId: Int? = null,
    @SerializedName("blocked_user")
    private val blockedUsername: String? = null,
    @SerializedName("avatar_url")
    private val blockedUserAvatarUrl: String? = null,
)

/*
 * Gson model of the user inside a blocked-list entry, mapping JSON id, username and avatar_url to
 * nullable public fields.
 */
package io.jalroren.flows.profileFlow.data.models

import com.google.gson.annotations.SerializedName

data class BlockedUserInList(
    @SerializedName("id")
    val blockedUserId: Int? = null,
    @SerializedName("username")
    val blockedUsername: String? = null,
    @SerializedName("avatar_url")
    val blockedUserAvatarUrl: String? = null
)

package io.jalroren.flows.userSearchFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * A found user: the avatar image key (turned into a URL by the callers) and the user name.
 */
data class UserSearchResult(
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    val username: String? = null
)

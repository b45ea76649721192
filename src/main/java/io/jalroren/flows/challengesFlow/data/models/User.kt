/*
 * Holds the challenge owner's id, username and avatar URL from JSON; any field may be null.
 */
package io.jalroren.flows.challengesFlow.data.models

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("username") val username: String? = null)

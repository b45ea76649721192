/*
 * Gson-mapped owner of a challenge outfit, with name parts, initials, username, avatar key and id;
 * each field defaults to null when absent.
 */
package io.jalroren.flows.challengeFollow.data.models

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar_key") val avatarKey: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("initials") val initials: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("username") val username: String? = null
)

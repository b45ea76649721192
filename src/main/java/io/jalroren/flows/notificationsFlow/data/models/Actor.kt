/*
 * Describes the person behind a notification, filled by Gson from snake_case JSON keys; every
 * field defaults to null, so absent keys stay null.
 */
package io.jalroren.flows.notificationsFlow.data.models

import com.google.gson.annotations.SerializedName

data class Actor (
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("username")
    val username: String? = null
)

/*
 * Holds the user attached to a design as Gson reads it, mapping snake_case keys such as first_name
 * onto camelCase properties.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models

import com.google.gson.annotations.SerializedName

data class User(
    val id: Int = 0,
    @SerializedName("avatar_key")
    val avatarKey: String? = "",
    @SerializedName("username")
    val userName: String? = "",
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    val initials: String? = ""
)

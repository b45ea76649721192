/*
 * Author data nested in a Design; only avatar_key is renamed from its JSON key.
 */
package io.jalroren.flows.dashboardFlow.designspage.data.models

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar_key") val avatarKey: String? = "",
    val userName: String? = "",
    val initials: String? = ""
)

/*
 * Gson-mapped body carrying a password and an email code, both nullable and defaulting to null.
 */
package io.jalroren.flows.settingFlow.data.models

import com.google.gson.annotations.SerializedName

data class ChangePasswordData(
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("email_code")
    val emailCode: String? = null,
)

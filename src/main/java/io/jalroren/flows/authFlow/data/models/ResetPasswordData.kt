/*
 * Holds the email for a reset request, null by default; Gson leaves null fields out unless
 * serializeNulls is set.
 */
package io.jalroren.flows.authFlow.data.models

import com.google.gson.annotations.SerializedName

data class ResetPasswordData(
    @SerializedName("email")
    private val email: String? = null,
)

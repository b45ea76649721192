/*
 * Holds registration fields for a new account; Gson names firstName and lastName first_name and
 * last_name, and the other fields keep their own names.
 */
package io.jalroren.flows.authFlow.data.models

import com.google.gson.annotations.SerializedName

data class RegisterCreds(
    private val username: String = "",
    private val email: String = "",
    private val password: String = "",
    @SerializedName("first_name")
    private val firstName: String = "",
    @SerializedName("last_name")
    private val lastName: String = "",
    private val country: String = "",
)

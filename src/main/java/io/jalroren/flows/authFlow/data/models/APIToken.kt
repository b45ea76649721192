/*
 * Gson target for auth replies: token strings plus string lists, with the non_field_errors key
 * mapped to nonFieldErrors.
 */
package io.jalroren.flows.authFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing JSON keys keep
 * these defaults.
 */
data class APIToken(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("access")
    val access: String = "",
    @SerializedName("refresh")
    val refresh: String = "",
    val noServer: Boolean = false,
    val password: List<String> = listOf(),
    val username: List<String> = listOf(),
    val email: List<String> = listOf(),
    @SerializedName("non_field_errors")
    val nonFieldErrors: List<String> = listOf()
)

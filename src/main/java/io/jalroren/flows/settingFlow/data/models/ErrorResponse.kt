/*
 * Holds lists of error messages keyed by form field, parsed with Gson, plus an error body and an
 * integer code; every list defaults to empty.
 */
package io.jalroren.flows.settingFlow.data.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    val errorBody: String? = null,
    val code: Int? = null,
    private val password: List<String> = emptyList(),
    val username: List<String> = emptyList(),
    val email: List<String> = emptyList(),
    val country: List<String> = emptyList(),
    @SerializedName("website")
    val website: List<String> = emptyList(),
    @SerializedName("about_me")
    val aboutMe: List<String> = emptyList(),
    @SerializedName("non_field_errors")
    private val nonFieldErrors: List<String> = emptyList()
)

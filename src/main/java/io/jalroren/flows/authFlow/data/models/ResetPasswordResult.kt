/*
 * Holds a reset reply; Gson maps the JSON key detail to message, and the other fields keep their
 * names.
 */
package io.jalroren.flows.authFlow.data.models

import com.google.gson.annotations.SerializedName

data class ResetPasswordResult(
    @SerializedName("detail")
    val message: String = "",
    val noServer: Boolean = false,
    val email: List<String> = listOf(),
)

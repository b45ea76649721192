/*
 * Wraps a single token string read from the JSON key token.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("token") val token: String = ""
)

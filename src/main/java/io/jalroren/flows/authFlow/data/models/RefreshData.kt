/*
 * Wraps one private refresh token, which Gson names refresh in JSON.
 */
package io.jalroren.flows.authFlow.data.models

import com.google.gson.annotations.SerializedName

data class RefreshData(
    @SerializedName("refresh")
    private val refresh: String = ""
)

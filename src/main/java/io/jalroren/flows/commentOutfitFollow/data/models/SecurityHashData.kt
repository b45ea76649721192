/*
 * Gson model for a security hash and its timestamp; both fields stay null when absent from the
 * JSON.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

data class SecurityHashData(
    @SerializedName("security_hash")
    val securityHash: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
)

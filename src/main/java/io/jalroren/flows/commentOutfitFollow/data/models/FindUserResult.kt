/*
 * Gson maps a user search result's snake_case JSON keys onto these fields, and each field is
 * nullable, so a missing key leaves null.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

data class FindUserResult(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("username")
    val username: String? = null
)

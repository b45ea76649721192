package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * UserStatus: Represents the status of a user.
 *
 * @param lifePoints The number of life points the user has.
 * @param status The status of the user.
 * @param validPoints The number of valid points the user has.
 */
data class UserStatus(
    @SerializedName("life_points") val lifePoints: Int = 0,
    val status: String = "",
    @SerializedName("valid_points") val validPoints: Int = 0
)

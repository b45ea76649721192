package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the current status of the user, with its points and expiration.
 *
 * @property earnedPoints The points earned by the user.
 * @property expiryDays The number of days until the status expires.
 * @property kind The kind of the current status.
 * @property lifePoints The life points of the user.
 * @property minPoints The minimum points of this status.
 * @property name The name of the current status.
 */
data class CurrentStatus(
    @SerializedName("earned_points")
    val earnedPoints: Int = 0,

    @SerializedName("expiry_days")
    val expiryDays: Int = 0,

    val kind: String = "",

    @SerializedName("life_points")
    val lifePoints: Int = 0,

    @SerializedName("min_points")
    val minPoints: Int = 0,

    val name: String = ""
)

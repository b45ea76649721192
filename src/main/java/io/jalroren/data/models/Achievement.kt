package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a user achievement as received from the backend API.
 * Each achievement has an image for both its earned and unearned states.
 */
data class Achievement(
    /**
     * The type of action this achievement is tied to.
     */
    @SerializedName("action_type") val actionType: String? = null,

    /**
     * The numerical condition for earning the achievement.
     */
    @SerializedName("condition") val condition: Int? = null,

    /**
     * A descriptive summary of the achievement.
     */
    @SerializedName("description") val description: String? = null,

    /**
     * The image displayed when the achievement has been earned.
     */
    @SerializedName("image_for_earned") val imageForEarned: String? = null,

    /**
     * The image displayed while the achievement is not yet earned.
     */
    @SerializedName("image_for_unearned") val imageForUnearned: String? = null,

    /**
     * The rules the user needs to meet to obtain the achievement.
     */
    @SerializedName("rules_to_earn") val rulesToEarn: String? = null,

    /**
     * The title of the achievement.
     */
    @SerializedName("title") val title: String? = null
)

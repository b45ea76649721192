package io.jalroren.data.models

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the details of a blocked user.
 *
 * @property blockedUser The blocked user.
 * @property blockedUserId The integer ID of the blocked user.
 */
data class BlockUserData(
    @SerializedName("blocked_user")
    val blockedUser: String? = null,

    @SerializedName("blocked_user_id")
    val blockedUserId: Int? = null
)

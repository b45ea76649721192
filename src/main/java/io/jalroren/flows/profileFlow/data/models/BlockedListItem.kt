/*
 * Wraps one entry of a blocked-users page, nesting its user under "blocked_user".
 */
package io.jalroren.flows.profileFlow.data.models

import com.google.gson.annotations.SerializedName

data class BlockedListItem(
    @SerializedName("blocked_user")
    val item: BlockedUserInList? = null
)

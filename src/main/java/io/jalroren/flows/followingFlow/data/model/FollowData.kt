/*
 * Holds one follow entry from a results page, with empty or false defaults.
 */
package io.jalroren.flows.followingFlow.data.model

data class FollowData(
    val username: String = "",
    val avatar_url: String = "",
    val isSubscribed: Boolean = false
) {

}

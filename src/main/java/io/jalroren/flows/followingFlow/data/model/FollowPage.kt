/*
 * Holds one page of follow results from the API, with the total count and page links.
 */
package io.jalroren.flows.followingFlow.data.model

import com.google.gson.annotations.SerializedName

data class FollowPage(
    val count: Int = 0,
    val next: String = "",
    val previous: Any? = Any(),
    @SerializedName("results")
    val results: List<FollowData> = listOf()
)

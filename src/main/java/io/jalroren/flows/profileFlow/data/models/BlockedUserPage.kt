/*
 * One page of blocked-list entries; count and paging links are parsed privately, so only results
 * is exposed.
 */
package io.jalroren.flows.profileFlow.data.models

import com.google.gson.annotations.SerializedName

data class BlockedUserPage(
    private val count: Int = 0,
    private val next: String = "",
    private val previous: Any? = Any(),
    @SerializedName("results")
    val results: List<BlockedListItem> = emptyList()
)

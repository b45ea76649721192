package io.jalroren.flows.userSearchFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * One page of GET /api/accounts/search/ (also served to Discover users and chat user search).
 */
data class UserSearchPage(
    val count: Int = 0,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val users: List<UserSearchResult> = emptyList()
)

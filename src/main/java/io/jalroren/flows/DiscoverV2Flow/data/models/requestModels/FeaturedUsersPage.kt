/*
 * One paged response holding a count, next and previous values, and the "results" array mapped to
 * users.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.requestModels

import com.google.gson.annotations.SerializedName

data class FeaturedUsersPage(
    val count: Int? = null,
    val next: String? = null,
    val previous: String? = null,
    @SerializedName("results")
    val users: List<FeaturedUser>? = null,
)

/*
 * Holds one page of challenge results with a count and the next and previous page links.
 */
package io.jalroren.flows.challengesFlow.data.models

import com.google.gson.annotations.SerializedName

data class ChallengePage(
        val count: Int = 0,
        val next: String = "",
        val previous: String? = null,
        @SerializedName("results")
        val chalenges: List<Challenge> = listOf())

/*
 * One Gson-mapped page of Reaction results with a count and next/previous strings; next defaults
 * to empty text, previous to null.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models

import com.google.gson.annotations.SerializedName

data class ReactionsHistoryPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results")
    val results: List<Reaction> = emptyList(),
)

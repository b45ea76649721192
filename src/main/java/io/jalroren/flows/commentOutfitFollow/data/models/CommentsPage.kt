/*
 * Holds one Gson-parsed page of comments, with a total count, next and previous fields, and
 * results.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

data class CommentsPage(
    val count: Int = 0,
    val next: String = "",
    val previous: Any? = Any(),
    @SerializedName("results")
    val results: List<Comment> = listOf()
)

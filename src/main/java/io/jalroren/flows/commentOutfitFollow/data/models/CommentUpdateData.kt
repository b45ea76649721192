/*
 * Carries edited comment text, which Gson serializes under the comment key.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

data class CommentUpdateData(
    @SerializedName("comment")
    val comment: String = ""
)

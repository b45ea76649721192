package io.jalroren.flows.commentOutfitFollow.data.models

import com.google.gson.annotations.SerializedName

/**
 * Handles data that needs to be sent in order to report a comment.
 */
data class CommentReportData(@SerializedName("comment") private val comment: Int? = null,
                             @SerializedName("flag") private val flag: String? = null) {

    /**
     * Empty companion object, kept so extension functions can be declared on CommentReportData.
     */
    companion object

}

/*
 * Wraps the comment endpoints for an outfit: loading its comments, posting comments and replies,
 * editing, deleting, reporting, and looking up users by name. Posting first calls
 * getSecurityHashData, then builds a CommentData from the returned timestamp and hash. It maps the
 * HTTP outcome to a SendResult instead of checking it. The other calls pass each response to
 * checkAndThrowIfNeed with the context before reading the body or returning isSuccessful.
 */
package io.jalroren.flows.commentOutfitFollow.data

import android.annotation.SuppressLint
import android.content.Context
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.commentOutfitFollow.data.models.CommentData
import io.jalroren.flows.commentOutfitFollow.data.models.CommentReportData
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUpdateData
import io.jalroren.flows.commentOutfitFollow.data.models.FindUserResultUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.ReplyUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.ReportReason
import io.jalroren.flows.commentOutfitFollow.data.models.SecurityHashData
import io.jalroren.flows.commentOutfitFollow.data.models.toCommentUiModelList
import io.jalroren.flows.commentOutfitFollow.data.models.toUiComment
import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class CommentOutfitRepo(
    private val endpoints: ICommentOutfitEndPoint,
    private val urlHolder: UrlHolder,
    private val context: Context,
) {

    companion object {
        const val NO_ID = 0
        /**
         * Content type string sent as the first CommentData field for both comments and replies.
         */
        const val OUTFIT_CONTENT_TYPE = "outfits.outfit"

        enum class SendResult {
            CommentSent, ReplySent, Updated, Failed
        }
    }

    suspend fun updateComment(text: String?, id: Int): Boolean {
        // A null text is sent as an empty string rather than rejected.
        val updateData = CommentUpdateData(text ?: "")

        val res = endpoints.updateComment(id, updateData)

        // Update and delete pass false here, while report, fetch and findUser pass true.
        res.checkAndThrowIfNeed(context, false)

        return res.isSuccessful
    }

    suspend fun reportComment(id: Int, reportReason: ReportReason): Boolean {
        val reportData = CommentReportData(
            comment = id,
            flag = reportReason.apiString
        )

        val res = endpoints.reportComment(reportData)

        res.checkAndThrowIfNeed(context, true)

        return res.isSuccessful
    }

    suspend fun getOutfitsComments(outfitId: Int): List<CommentUiModel> {
        val res = endpoints.getOutfitsComments(outfitId = outfitId)

        res.checkAndThrowIfNeed(context, true)

        // Each result is mapped with the base image URL and context, then the list is converted by
        // toCommentUiModelList. The !! assumes the checked response carries a body and throws
        // NullPointerException if it does not.
        val commentUiList = ArrayList(
            res.body()!!.results.map {
                it.toUiComment(urlHolder.jalrorenBaseImagesUrl, context)
            }
        ).toCommentUiModelList()

        // Only the first component of the converted result reaches callers.
        return commentUiList.first
    }

    suspend fun sendComment(outfitId: Int, model: CommentUiModel): SendResult {
        val hashData: SecurityHashData = getSecurityHashData(outfitId)

        // A top-level comment has no parent, so 0 is sent as the parent id.
        val commentData = CommentData(
            OUTFIT_CONTENT_TYPE,
            outfitId.toString(),
            hashData.timestamp ?: "",
            hashData.securityHash ?: "",
            "",
            model.text,
            true,
            0
        )

        val res = endpoints.sendComment(commentData)

        // An unsuccessful post becomes Failed instead of throwing, but a failure inside
        // getSecurityHashData still propagates as a Throwable.
        return if (res.isSuccessful) SendResult.CommentSent else SendResult.Failed
    }

    suspend fun sendReply(outfitId: Int, model: ReplyUiModel): SendResult {
        val hashData: SecurityHashData = getSecurityHashData(outfitId)

        // Same payload as sendComment except the last argument, where model.commentId makes the
        // new comment a reply under that comment.
        val commentData = CommentData(
            OUTFIT_CONTENT_TYPE,
            outfitId.toString(),
            hashData.timestamp ?: "",
            hashData.securityHash ?: "",
            "",
            model.text,
            true,
            model.commentId
        )

        val res = endpoints.sendComment(commentData)

        return if (res.isSuccessful) SendResult.ReplySent else SendResult.Failed
    }

    suspend fun deleteComment(commentId: Int): Boolean {
        val res = endpoints.deleteComment(commentId)

        res.checkAndThrowIfNeed(context, false)

        return res.isSuccessful
    }

    /**
     * Fetches the timestamp and security hash that must accompany a comment posted on the given outfit.
     * Throws with the response message if the request fails or returns no body.
     */
    suspend fun getSecurityHashData(outfitId: Int): SecurityHashData {
        val apiRes = endpoints.getOutfitHash(outfitId)
        val body = apiRes.body()
        if (apiRes.isSuccessful && body != null) {
            return body
        }
        // Carries the raw HTTP status message, so callers see why the hash request failed.
        throw Throwable(apiRes.raw().message)
    }

    suspend fun findUser(userName: String?): List<FindUserResultUiModel> {
        val res = endpoints.findUser(userName)
        res.checkAndThrowIfNeed(context, true)
        // mapNotNull drops the nulls produced below; for example, results with usernames "x", null
        // and "" yield a single model for "x".
        return res.body()!!.mapNotNull {
            // Make sure username is not null or empty.
            if (!it.username.isNullOrEmpty()) {
                FindUserResultUiModel(it.username)
            } else {
                null
            }
        }
    }
}

package io.jalroren.flows.commentOutfitFollow.data.models

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.millisOnly
import io.jalroren.data.models.uimodels.UiProfile
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appended after the URL header and before the avatar path to request a resized preview image.
 */
private const val AVATAR_PREVIEW_PARAMS = "/fit-in/0x200/"
/**
 * Parses server timestamps with six fractional-second digits and an ISO offset such as "+02:00".
 */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"
/**
 * Lazy, so the formatter is built on first parse; below API N it throws instead of returning a
 * formatter.
 */
private val dataFormatter: DateFormat by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
    } else {
        TODO("VERSION.SDK_INT < N")
    }
}

/**
 * Returns an empty string for a null date; without a context it falls back to abbreviated platform
 * relative-time text.
 */
fun getRelativeTime(date: Date?, context: Context?): String {
    return date?.let {
        if (context != null) {
            context.getRelativeTimeStamp(System.currentTimeMillis() - date.time)
        } else {
            DateUtils.getRelativeTimeSpanString(
                date.time,
                System.currentTimeMillis(),
                0L,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        }
    } ?: ""

}

/**
 * Attaches replies to their parent comments. Replies whose parent comment is not in the list
 * are returned separately.
 */
fun ArrayList<UiComment>.toCommentUiModelList(): Pair<List<CommentUiModel>, ArrayList<ReplyUiModel>> {
    val comments = mutableListOf<CommentUiModel>()
    val separatedReplies = arrayListOf<ReplyUiModel>()

    // Walks the list from the end, so a reply is only attached if its parent comment appears after
    // it in the input.
    reversed().forEach {
        when (it) {
            is CommentUiModel -> comments.add(it)

            is ReplyUiModel -> {
                var separatedReply: ReplyUiModel? = it
                val resultComment = comments.map { comment ->
                    if (comment.id == it.commentId) {
                        separatedReply = null
                        comment.copy(
                            replies = arrayListOf<ReplyUiModel>().apply {
                                add(it)
                                addAll(comment.replies)
                            }.toList()
                        )
                    } else {
                        comment
                    }
                }
                // The list is rebuilt only when a copy changed; otherwise it stays as it is.
                if (comments != resultComment) {
                    comments.clear()
                    comments.addAll(resultComment)
                }

                // Still set only when no comment in the list matched the reply's commentId.
                if (separatedReply != null) {
                    separatedReplies.add(separatedReply!!)
                }
            }
        }

    }

    // Reversed back, so comments come out in their input order.
    return comments.reversed() to separatedReplies
}

fun Comment.toUiComment(urlHeader: String, context: Context?): UiComment {
    // Level 0 gives a comment and level 1 a reply; any other level gives a default empty comment.
    return when (this.level ?: 0) {
        0 -> {
            CommentUiModel(
                id = this.id ?: 0,
                text = this.comment ?: "",
                initials = this.initials ?: "",
                relativeTime = this.submitDate?.let {
                    // A date string the formatter cannot read makes parse throw here.
                    getRelativeTime(date = dataFormatter.parse(millisOnly(it)), context = context)
                } ?: "",
                submitDate = getDate(this.submitDate, dataFormatter),
                userAvatar = this.userAvatar?.let { urlHeader + AVATAR_PREVIEW_PARAMS + it } ?: "",
                userName = this.userName ?: ""
            )
        }
        1 -> {
            ReplyUiModel(
                id = this.id ?: 0,
                commentId = this.parentId ?: 0,
                text = this.comment ?: "",
                initials = this.initials ?: "",
                relativeTime = this.submitDate?.let {
                    getRelativeTime(date = dataFormatter.parse(millisOnly(it)), context = context)
                } ?: "",
                submitDate = getDate(this.submitDate, dataFormatter),
                userAvatar = this.userAvatar?.let { urlHeader + AVATAR_PREVIEW_PARAMS + it } ?: "",
                userName = this.userName ?: ""
            )
        }
        else -> CommentUiModel()
    }
}

/**
 * Local comment with id 0, which no recycler item ever counts as the same item.
 */
fun createMyComment(text: String, myProfile: UiProfile): CommentUiModel {
    return CommentUiModel(
        id = EMPTY_ID,
        text = text,
        initials = "",
        relativeTime = getRelativeTime(date = Date(System.currentTimeMillis()), context = null),
        submitDate = Date(System.currentTimeMillis()),
        userAvatar = myProfile.avatarImageUrl ?: "",
        userName = myProfile.username
    )
}

fun createMyReply(text: String, commentId: Int, myProfile: UiProfile): ReplyUiModel {
    return ReplyUiModel(
        id = EMPTY_ID,
        commentId = commentId,
        text = text,
        initials = "",
        relativeTime = getRelativeTime(date = Date(System.currentTimeMillis()), context = null),
        submitDate = Date(System.currentTimeMillis()),
        userAvatar = myProfile.avatarImageUrl ?: "",
        userName = myProfile.username
    )
}

/**
 * Id for items not yet saved; recycler identity checks treat 0 as having no id.
 */
private const val EMPTY_ID = 0

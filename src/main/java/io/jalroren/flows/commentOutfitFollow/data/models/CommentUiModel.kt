/*
 * Turns server comment records into list-ready UI models and nests replies under their parent
 * comments. Comment.toUiComment maps level 0 records to CommentUiModel and level 1 records to
 * ReplyUiModel, parsing submit dates with one shared formatter and prefixing avatar paths with a
 * URL header and a resize segment. toCommentUiModelList then walks a mixed list and attaches each
 * reply to the comment whose id equals its commentId. createMyComment and createMyReply build
 * local entries with id 0, which isItemTheSame treats as not yet identified.
 */
package io.jalroren.flows.commentOutfitFollow.data.models

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.millisOnly
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.data.models.uimodels.UiProfile
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hand-written value class with data-class-style copy, equals and hashCode; all nine fields,
 * including relativeTime and replies, take part in equality.
 */
class CommentUiModel : UiComment {
    override val id: Int
    override val text: String
    private val initials: String
    /**
     * Mutable yet part of equals and hashCode, so changing it alters the hash of an instance
     * already stored in a hashed collection.
     */
    var relativeTime: String
    private val submitDate: Date?
    val userAvatar: String
    override val userName: String
    val replies: List<ReplyUiModel>
    private val allowReply: Boolean

    /**
     * The default relativeTime is computed when the object is built, using the DateUtils path
     * because the context is null.
     */
    constructor(id: Int = 0,
                text: String = "",
                initials: String = "",
                relativeTime: String = getRelativeTime(Date(System.currentTimeMillis()), null),
                submitDate: Date? = Date(System.currentTimeMillis()),
                userAvatar: String = "",
                userName: String = "",
                replies: List<ReplyUiModel> = listOf(),
                allowReply: Boolean = true) {
        this.id = id
        this.text = text
        this.initials = initials
        this.relativeTime = relativeTime
        this.submitDate = submitDate
        this.userAvatar = userAvatar
        this.userName = userName
        this.replies = replies
        this.allowReply = allowReply
    }

    override val uiRecyclerItemId: Long?
        get() = null

    // An id of 0 means the comment has no id yet
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return if (newItem is CommentUiModel
            && newItem.id != 0
            && id != 0) newItem.id == id
        else false
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun getChangePayload(item: UiRecyclerItem): Any? {
        return super.getChangePayload(item)
    }

    override fun toString(): String {
        return "CommentUiModel(id=$id, text=$text, initials=$initials, relativeTime=$relativeTime, " +
                "submitDate=$submitDate, userAvatar=$userAvatar, userName=$userName, replies=$replies, " +
                "allowReply=$allowReply)"
    }

    /**
     * Returns a new instance that differs only in text; the receiver is left unchanged.
     */
    override fun setNewText(newText: String): UiComment {
        return CommentUiModel(
            id,
            newText,
            initials,
            relativeTime,
            submitDate,
            userAvatar,
            userName,
            replies,
            allowReply
        )
    }

    /**
     * Used by toCommentUiModelList to attach replies without mutating the stored comment.
     */
    fun copy(id: Int = this.id,
             text: String = this.text,
             initials: String = this.initials,
             relativeTime: String = this.relativeTime,
             submitDate: Date? = this.submitDate,
             userAvatar: String = this.userAvatar,
             userName: String = this.userName,
             replies: List<ReplyUiModel> = this.replies,
             allowReply: Boolean = this.allowReply) =
        CommentUiModel(id, text, initials, relativeTime, submitDate, userAvatar, userName, replies, allowReply)

    /**
     * Combines the same fields as equals, in the same order, with multiplier 31; a null submitDate
     * adds 0, and allowReply adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + text.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + relativeTime.hashCode()
        result = 31 * result + (submitDate?.hashCode() ?: 0)
        result = 31 * result + userAvatar.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + replies.hashCode()
        result = 31 * result + (if (allowReply) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentUiModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (initials != other.initials) return false
        if (relativeTime != other.relativeTime) return false
        if (submitDate != other.submitDate) return false
        if (userAvatar != other.userAvatar) return false
        if (userName != other.userName) return false
        if (replies != other.replies) return false
        if (allowReply != other.allowReply) return false

        return true
    }

}

/**
 * With header H and avatar path p.jpg, toUiComment produces H/fit-in/0x200/p.jpg.
 */
private const val AVATAR_PREVIEW_PARAMS = "/fit-in/0x200/"
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX"
/**
 * Built on first access, then reused for every date parse in this file.
 */
private val dataFormatter: DateFormat by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US)
    } else {
        TODO("VERSION.SDK_INT < N")
    }
}

/**
 * A null date gives "". With a context, the elapsed milliseconds are passed in, so a date 5
 * minutes old passes 300000. Without a context, DateUtils formats the span with minimum resolution
 * 0 and abbreviated units.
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

    // Walks the list backwards, so a reply attaches only if its parent appears after it in the
    // input. For input [R2, R1, C1], the walk sees C1, then R1 (replies [R1]), then R2 (replies
    // [R2, R1]), which keeps the input order. For input [C1, R1], R1 is seen first and is
    // separated.
    reversed().forEach {
        when (it) {
            is CommentUiModel -> comments.add(it)

            is ReplyUiModel -> {
                var separatedReply: ReplyUiModel? = it
                // Every comment whose id matches gets the reply, so duplicate comment ids each
                // receive a copy; each match prepends the reply to the existing replies.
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
                // A structural comparison; when no comment matched, the lists are equal and the
                // stored list is kept.
                if (comments != resultComment) {
                    comments.clear()
                    comments.addAll(resultComment)
                }

                // The captured var cannot be smart-cast after the lambda, so the non-null
                // assertion follows this explicit check.
                if (separatedReply != null) {
                    separatedReplies.add(separatedReply!!)
                }
            }
        }

    }

    // Restores the input order of the comments.
    return comments.reversed() to separatedReplies
}

/**
 * A null level counts as 0. Any level other than 0 or 1 yields a default CommentUiModel with id 0
 * and empty text. A missing id becomes 0, and a null submitDate leaves relativeTime empty.
 */
fun Comment.toUiComment(urlHeader: String, context: Context?): UiComment {
    return when (this.level ?: 0) {
        0 -> {
            CommentUiModel(
                id = this.id ?: 0,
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
        // A missing parentId becomes 0, which toCommentUiModelList will match against any comment
        // whose id is also 0.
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
 * The avatar URL is taken from the profile as is, without the header or resize segment that
 * toUiComment adds.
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

/**
 * Same as createMyComment, but it carries the parent commentId used for nesting.
 */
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
 * 0 is the value that isItemTheSame reads as "no id yet".
 */
private const val EMPTY_ID = 0

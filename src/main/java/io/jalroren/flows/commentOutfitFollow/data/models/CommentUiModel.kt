package io.jalroren.flows.commentOutfitFollow.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

import java.util.Date

/**
 * Hand-written equals, hashCode and toString stand in for data-class ones; keep all three in step
 * when adding a field.
 */
class CommentUiModel : UiComment {
    override val id: Int
    override val text: String
    private val initials: String
    var relativeTime: String
    private val submitDate: Date?
    val userAvatar: String
    override val userName: String
    val replies: List<ReplyUiModel>
    private val allowReply: Boolean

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

    /**
     * Returning null leaves item identity to isItemTheSame instead of a stable numeric id.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    // An id of 0 means the comment has no id yet
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return if (newItem is CommentUiModel
            && newItem.id != 0
            && id != 0) newItem.id == id
        else false
    }

    /**
     * Uses full equality, so any changed field, including relativeTime or a reply, counts as
     * changed content.
     */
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
     * Returns a new instance rather than mutating, so the old and new items compare as different
     * content for the list diff.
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

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + text.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + relativeTime.hashCode()
        result = 31 * result + (submitDate?.hashCode() ?: 0)
        result = 31 * result + userAvatar.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + replies.hashCode()
        // Boolean folded as 1 or 0 so it matches equals, which compares allowReply.
        result = 31 * result + (if (allowReply) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentUiModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (initials != other.initials) return false
        // relativeTime is a var, so two comments can be equal now and unequal after it is updated.
        if (relativeTime != other.relativeTime) return false
        if (submitDate != other.submitDate) return false
        if (userAvatar != other.userAvatar) return false
        if (userName != other.userName) return false
        if (replies != other.replies) return false
        if (allowReply != other.allowReply) return false

        return true
    }

}

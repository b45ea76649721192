/*
 * Turns a server ChatMessage into a list item for a recycler that can also be stored in a Parcel.
 * Each missing or unknown server value falls back to a default. toChatMessageUiModel parses the
 * creation time with the lazily built UTC formatter at the bottom of the file. It derives a
 * relative time label from that date. It matches server strings against each enum's serverName.
 * writeToParcel and the Parcel constructor must keep the same field order. The recycler diff
 * callbacks use only the id for item identity and equals over all ten fields for content.
 */
package io.jalroren.flows.chatFlow.data.models.uiModels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import io.jalroren.base.utils.getCurrentUTCTimeInMillis
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.chatFlow.data.models.ChatMessage
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel.Companion.toChatMemberUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatType
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.getChatType

import kotlinx.parcelize.parcelableCreator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The defaults make an empty message with NO_CHAT_MSG_ID. createdDate is private, so it is reached
 * only through parceling, equals, hashCode and toString.
 */
class ChatMessageUiModel(
        val id: Int = NO_CHAT_MSG_ID,
        private val createdDate: Date = Date(System.currentTimeMillis()),
        val createdDateStamp: String = "",
        val messageBody: String = "",
        val sender: ChatMemberUiModel = ChatMemberUiModel(),
        val messageType: ChatMessageType = ChatMessageType.Undefined,
        val attachment: AttachmentUiModel = AttachmentUiModel(),
        val chatType: ChatType = ChatType.Undefined,
        val errorSignature: String = "",
        val seenProgress: SeenProgress = SeenProgress.Sent
) : UiRecyclerItem, Parcelable {

    companion object {
        /**
         * If the created string does not parse, the current time is used instead, and the relative
         * stamp is built from a difference near zero. For example, a message created ten minutes
         * before now passes 600000 ms to getRelativeTimeStamp. Null id, content or error become 0
         * or an empty string. A type, attachment type or seen progress with no matching serverName
         * becomes Undefined or Sent. A null attachment becomes an empty AttachmentUiModel.
         */
        fun toChatMessageUiModel(message: ChatMessage, context: Context, urlHeader: String, userName: String): ChatMessageUiModel {
            val createdDate = getDate(message.created, serverDataFormatter) ?: Date(System.currentTimeMillis())
            return ChatMessageUiModel(
                    id = message.id ?: NO_CHAT_MSG_ID,
                    createdDate = createdDate,
                    createdDateStamp = context.getRelativeTimeStamp(getCurrentUTCTimeInMillis() - createdDate.time),
                    messageBody = message.content ?: "",
                    sender = message.sender?.toChatMemberUiModel(context, urlHeader, userName, emptyList())
                            ?: ChatMemberUiModel(),
                    messageType = ChatMessageType.values().find { it.serverName == message.type }
                            ?: ChatMessageType.Undefined,
                    attachment = message.attachment
                            ?.let { attachment ->
                                AttachmentUiModel(
                                        id = attachment.id ?: NO_ATTACHMENT_ID,
                                        imagePreviewUrl = normaliseImageUrl(attachment.imageUrl, urlHeader, ATTACHMENT_PREVIEW_PARAMS)
                                                ?: "",
                                        title = attachment.title ?: "",
                                        attachmentType = AttachmentType.values().find { it.serverName == attachment.type }
                                                ?: AttachmentType.Undefined
                                )
                            } ?: AttachmentUiModel(),
                    chatType = getChatType(message.chatType),
                    errorSignature = message.error ?: "",
                    seenProgress = SeenProgress.values().find { it.serverName == message.seenProgress }
                            ?: SeenProgress.Sent
            )
        }

        /**
         * True only when the attachment type resolved to a known value and this message's own id
         * is not the zero sentinel. The attachment's id is not checked.
         */
        fun ChatMessageUiModel.isHasAttachment() =
                attachment.attachmentType != AttachmentType.Undefined && id != NO_CHAT_MSG_ID

        /**
         * The creator rebuilds instances through the Parcel constructor below.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatMessageUiModel> {
            override fun createFromParcel(parcel: Parcel): ChatMessageUiModel {
                return ChatMessageUiModel(parcel)
            }

            override fun newArray(size: Int): Array<ChatMessageUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two messages that both lack an id (id 0) count as the same item here.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) =
            newItem is ChatMessageUiModel && newItem.id == id

    /**
     * createdDateStamp is part of equals, so a recomputed relative label alone marks the content
     * as changed.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this

    /**
     * This reads in exactly the order writeToParcel writes. The enums travel as constant names, so
     * valueOf throws IllegalArgumentException if a stored name no longer exists. A null string
     * fails the !! assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcelableCreator<ChatMemberUiModel>().createFromParcel(parcel),
            ChatMessageType.valueOf(parcel.readString()!!),
            AttachmentUiModel.CREATOR.createFromParcel(parcel),
            ChatType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            SeenProgress.valueOf(parcel.readString()!!)
    )

    /**
     * The nested sender and attachment write their own fields inline, with no creator marker.
     * Reading must go through their creators directly, at this exact position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeSerializable(createdDate)
        out.writeString(createdDateStamp)
        out.writeString(messageBody)
        sender.writeToParcel(out, flags)
        out.writeString(messageType.name)
        attachment.writeToParcel(out, flags)
        out.writeString(chatType.name)
        out.writeString(errorSignature)
        out.writeString(seenProgress.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageUiModel) return false

        if (id != other.id) return false
        if (createdDate != other.createdDate) return false
        if (createdDateStamp != other.createdDateStamp) return false
        if (messageBody != other.messageBody) return false
        if (sender != other.sender) return false
        if (messageType != other.messageType) return false
        if (attachment != other.attachment) return false
        if (chatType != other.chatType) return false
        if (errorSignature != other.errorSignature) return false
        if (seenProgress != other.seenProgress) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step, so equal objects
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + createdDateStamp.hashCode()
        result = 31 * result + messageBody.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + attachment.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + errorSignature.hashCode()
        result = 31 * result + seenProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatMessageUiModel(id=$id, createdDate=$createdDate, createdDateStamp=$createdDateStamp, messageBody=$messageBody, sender=$sender, messageType=$messageType, attachment=$attachment, chatType=$chatType, errorSignature=$errorSignature, seenProgress=$seenProgress)"
    }

    /**
     * This model supplies no numeric recycler id; identity comes from isItemTheSame.
     */
    override val uiRecyclerItemId: Long? get() {
        return null
    }
}

/**
 * This is created on first use. Locale.US keeps digit parsing independent of the device locale.
 * UTC makes server timestamps be read as UTC wall time.
 */
private val serverDataFormatter: DateFormat by lazy { SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }

/**
 * Zero marks an absent id. Server nulls are mapped to it.
 */
const val NO_CHAT_MSG_ID = 0
const val NO_CHAT_SENDER_ID = 0
const val NO_ATTACHMENT_ID = 0

/**
 * This is passed with urlHeader to normaliseImageUrl when building attachment preview URLs.
 */
private const val ATTACHMENT_PREVIEW_PARAMS = "fit-in/0x450/"
/**
 * Six fractional-second digits, of which getDate parses only the first three: "S" reads
 * milliseconds.
 */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"

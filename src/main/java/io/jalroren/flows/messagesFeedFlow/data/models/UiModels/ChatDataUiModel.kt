/*
 * Turns a server ChatData into a chat row model, putting defaults in place of null server values.
 * The list diff can match rows by id with isItemTheSame and detect changes with isContentTheSame.
 * The unread count is the only mutable field.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels

import android.content.Context

import io.jalroren.base.utils.getCurrentUTCTimeInMillis
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.messagesFeedFlow.data.models.ChatData

import java.util.Date
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel.Companion.toChatMemberUiModel

/**
 * All constructor properties, private ones included, take part in the generated equals, hashCode
 * and copy.
 */
data class ChatDataUiModel(
    val id: String = "",
    private val createdDate: Date = Date(System.currentTimeMillis()),
    private val createdDateStamp: String = "",
    val lastMessage: LastMessageUiModel = LastMessageUiModel(),
    val members: List<ChatMemberLogoUiModel> = emptyList(),
    val titleName: String = "",
    val status: ChatStatus = ChatStatus.Undefined,
    val statusReason: String = "",
    val type: ChatType = ChatType.Undefined,
    private var unreadMessages: Int = 0,
    val membersCount: Int = 0,
    val loadedOnPage: String = "-1",
) : UiRecyclerItem {

    // Marks every message of the chat as read
    fun setUnreadMessages() {
        // Changes this instance in place, so a diff against an older copy sees the new count, but
        // a diff of the object against itself does not.
        unreadMessages = 0
    }

    fun getUnreadMessages() = unreadMessages

    override val uiRecyclerItemId: Long? get() = null

    /**
     * Only id, unread count and lastMessage are compared, so a row that differs only in title,
     * status or members counts as unchanged content.
     */
    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is ChatDataUiModel
                && newItem.id == id
                && newItem.unreadMessages == unreadMessages
                && newItem.lastMessage == lastMessage
    }

    /**
     * Two chats whose server id is null both get "" and so count as the same item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is ChatDataUiModel && newItem.id == id
    }

    companion object {
        /**
         * Stores page as loadedOnPage and uses urlHeader for avatar URLs; a null extra becomes ""
         * before sender mapping.
         */
        fun ChatData.toChatDataUiModel(context: Context, urlHeader: String, page: String, extra: String?): ChatDataUiModel {
            // When getDate gives null the date falls back to now, so about 0 ms elapsed is passed
            // on; a chat created at 1,000,000 ms and seen at 1,090,000 ms passes 90,000.
            val currentDate = getDate(this.created, serverDataFormatter) ?: Date(System.currentTimeMillis())
            // Null logo entries are dropped, and status is Undefined when no ChatStatus serverName
            // matches.
            return ChatDataUiModel(
                    id = this.id ?: "",
                    createdDate = currentDate,
                    createdDateStamp = context.getRelativeTimeStamp(getCurrentUTCTimeInMillis() - currentDate.time),
                    lastMessage = this.lastMessage?.let {
                        // The last message gets the same fallback to now, and a null lastMessage
                        // gives the default LastMessageUiModel.
                        val messageCreateDate = getDate(it.created, serverDataFormatter)
                                ?: Date(System.currentTimeMillis())
                        val messageDateStamp = context.getRelativeTimeStamp(getCurrentUTCTimeInMillis() - messageCreateDate.time)
                        LastMessageUiModel(
                                content = it.content ?: "",
                                createdDate = messageCreateDate,
                                createdDateStamp = messageDateStamp,
                                sender = it.sender?.let { sender -> sender.toChatMemberUiModel(context,urlHeader,extra ?: "", emptyList()) }
                                        ?: ChatMemberUiModel(),
                        )
                    } ?: LastMessageUiModel(),
                    members = this.logo?.mapNotNull { logoData ->
                        logoData?.let { logo ->
                            ChatMemberLogoUiModel(
                                    id = logo.id ?: 0,
                                    avatar = normaliseImageUrl(logo.logo, urlHeader, "fit-in/0x200/") ?: "",
                                    name = logo.name ?: ""

                            )
                        }
                    } ?: emptyList(),
                    titleName = this.nameDisplay ?: "",
                    status = ChatStatus.values().firstOrNull { it.serverName == this.status } ?: ChatStatus.Undefined,
                    statusReason = this.statusReason ?: "",
                    type = getChatType(this.type),
                    unreadMessages = this.unreadMessages ?: 0,
                    membersCount = this.membersCount ?: 0,
                    loadedOnPage = page
            )
        }
    }
}

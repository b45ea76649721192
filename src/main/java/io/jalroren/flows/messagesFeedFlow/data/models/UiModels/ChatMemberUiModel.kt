/*
 * Turns a server ChatMember into a parcelable list item for chat member lists. Each nullable
 * server field falls back to an empty string, NO_MEMBER_ID or an Undefined enum. The joined date
 * is parsed with the shared UTC server formatter and then turned into a relative time stamp. Role
 * and status are found by matching each enum's serverName. Recycler diffing compares whole objects
 * with data-class equality.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels

import android.content.Context
import android.os.Parcelable
import io.jalroren.SharedViewModel.ItemSupportedFollowings
import io.jalroren.base.utils.getCurrentUTCTimeInMillis
import io.jalroren.base.utils.getDate
import io.jalroren.base.utils.getRelativeTimeStamp
import io.jalroren.base.utils.normaliseImageUrl
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.messagesFeedFlow.data.models.ChatMember
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ChatMemberUiModel(
    val avatarUrl: String = "",
    override val id: Int = NO_MEMBER_ID,
    override val name: String = "",
    val joinedDate: Date = Date(System.currentTimeMillis()),
    val joinedDateStamp: String = "",
    val senderName: String = "",
    val role: ChatSenderRole = ChatSenderRole.Undefined,
    val status: ChatMsgSenderStatus = ChatMsgSenderStatus.Undefined,
    val isSenderCurrentUser: Boolean = false,
    override var followingsCount: Int = 0,
    override var isSubscribed: Boolean = false

) : UiRecyclerItem, ItemSupportedFollowings, Parcelable {

    companion object {
        /**
         * The member counts as subscribed when followings contains its name field, which is stored
         * as senderName, not its username. isSenderCurrentUser compares username with currentUser
         * instead.
         */
        fun ChatMember.toChatMemberUiModel(
            context: Context,
            urlHeader: String,
            currentUser: String,
            followings: List<String?>
        ): ChatMemberUiModel {

            // When getDate returns null, the current time is used, so the relative stamp is built
            // from an elapsed time of roughly zero milliseconds.
            val joinedDate = getDate(
                this.joined,
                serverDataFormatter
            ) ?: Date(System.currentTimeMillis())

            return ChatMemberUiModel(
                avatarUrl = normaliseImageUrl(
                    this.avatar,
                    urlHeader,
                    AVATAR_PREVIEW_PARAMS
                )
                    ?: "",
                id = this.id ?: NO_MEMBER_ID,
                name = this.username ?: "",
                senderName = this.name ?: "",
                joinedDate = joinedDate,
                joinedDateStamp = context.getRelativeTimeStamp(
                    getCurrentUTCTimeInMillis() - joinedDate.time
                ),
                isSenderCurrentUser = this.username == currentUser,
                role = ChatSenderRole.values()
                    .firstOrNull { it.serverName == this.role } ?: ChatSenderRole.Undefined,
                status = ChatMsgSenderStatus.values()
                    .firstOrNull { it.serverName == this.status }
                    ?: ChatMsgSenderStatus.Undefined,
                isSubscribed = followings.contains(this.name)
            )
        }
    }

    /**
     * No stable numeric id is given, so the diff relies on the isItemTheSame and isContentTheSame
     * overrides below.
     */
    override val uiRecyclerItemId: Long?
        get() = null

    override fun getChangePayload(newItem: UiRecyclerItem) =
        super<UiRecyclerItem>.getChangePayload(newItem)

    /**
     * Full equality covers every constructor field, including followingsCount and isSubscribed. So
     * a member whose fields changed at all counts as a different item, not as the same item with
     * new content.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem) = newItem is ChatMemberUiModel && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem) = newItem == this
}

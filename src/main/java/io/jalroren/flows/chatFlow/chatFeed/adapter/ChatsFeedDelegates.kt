/*
 * Adapter delegates for the chats list, built with the adapterdelegates view binding DSL: a chat
 * row bound from ChatDataUiModel, and an empty placeholder row for RecyclerItemPlaceholder. The
 * click listeners are set once per view holder and read item when they fire, so they always act on
 * the model bound at that moment. bind refreshes the row's avatars, text and unread badge for each
 * new item.
 */
package io.jalroren.flows.chatFlow.chatFeed.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemChatFeedBinding
import io.jalroren.databinding.ItemChatFeedPlaceholderBinding
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatDataUiModel

/**
 * One chat row: member avatars, chat title, last message with its date stamp and the unread
 * count. A tap opens the chat, a long press asks for the chat menu.
 */
fun chatFeedDelegate(
    itemClick: (ChatDataUiModel) -> Unit,
    onClick: (ChatDataUiModel) -> Unit,
    onLongClick: (ChatDataUiModel) -> Unit
) = adapterDelegateViewBinding<ChatDataUiModel, UiRecyclerItem, ItemChatFeedBinding>(
    { layoutInflater, parent -> ItemChatFeedBinding.inflate(layoutInflater, parent, false) }
) {
    // The single avatar has its own listener, so a tap on it goes to itemClick instead of the
    // row's onClick.
    binding.singleUserAvatar.setOnClickListener { itemClick(item) }
    binding.root.setOnClickListener { onClick(item) }
    binding.root.setOnLongClickListener {
        onLongClick(item)
        // Returning true consumes the long press, so no click follows it.
        true
    }

    bind {
        with(binding) {
            // MembersAvatars.fill decides how the four avatar views are used for this chat; the
            // two text sizes are dimension resources, one for the single avatar and one for the
            // others.
            MembersAvatars.fill(
                MembersAvatars(
                    mainAvatar = singleUserAvatar,
                    leftAvatar = firstUserAvatar,
                    middleAvatar = secondUserAvatar,
                    rightAvatar = thirdUserAvatar,
                    singleAvatarTextSize = R.dimen.dp_20,
                    nextAvatarTextSize = R.dimen.dp_12
                ),
                item
            )
            messageSenderName.text = item.titleName
            message.text = item.lastMessage.content
            messageDateStamp.text = item.lastMessage.createdDateStamp
            // The badge shows only for a positive count; at 0 it is hidden, though its text is
            // still set to "0".
            unreadMessagesCount.visibility = if (item.getUnreadMessages() > 0) View.VISIBLE else View.GONE
            unreadMessagesCount.text = item.getUnreadMessages().toString()
        }
    }
}

/**
 * Loading placeholder row of the chats list.
 */
fun chatPlaceholderDelegate() =
    adapterDelegateViewBinding<RecyclerItemPlaceholder, UiRecyclerItem, ItemChatFeedPlaceholderBinding>(
        { layoutInflater, parent -> ItemChatFeedPlaceholderBinding.inflate(layoutInflater, parent, false) }
    ) {}

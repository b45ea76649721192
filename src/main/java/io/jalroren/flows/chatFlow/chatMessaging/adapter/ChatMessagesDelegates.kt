package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemChatMyMessageBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

/**
 * Binds the current user's own chat messages; the touch listener is passed in so the caller can
 * handle gestures on the whole row.
 */
fun myChatMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
) = adapterDelegateViewBinding<ChatMessageUiModel, ChatMessageUiModel, ItemChatMyMessageBinding>(
    { layoutInflater, parent -> ItemChatMyMessageBinding.inflate(layoutInflater, parent, false) }
) {
    // Set once per created view holder, not per bind, since the listener does not depend on the
    // item.
    binding.root.setOnTouchListener(itemTouchListener)

    bind {
        with(binding) {
            // Letter placeholder first, replaced once the avatar image is loaded
            myChatMessageSenderAvatar.setImageDrawable(
                myChatMessageSenderAvatar.createTextDrawableFromFirstLetter(
                    item.sender.senderName,
                    R.color.white,
                    R.dimen.dp_22
                )
            )

            myChatMessageSenderAvatar.loadImageAsAvatarAndSet(item.sender.avatarUrl)

            // An empty click listener makes the avatar clickable, so taps on it are consumed and
            // not passed to the row.
            myChatMessageSenderAvatar.setOnClickListener { }

            myChatMessageDateStamp.text = item.createdDateStamp
            myChatMessage.apply {
                text = item.messageBody
                // Links are highlighted after the text is set, and the handler is attached
                // afterwards so those links respond to taps.
                highlightLinks()
                movementMethod = linkHandler
            }
        }
    }
}

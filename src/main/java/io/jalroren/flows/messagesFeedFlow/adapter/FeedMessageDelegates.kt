/*
 * Builds an AdapterDelegates view-binding delegate that draws MessageUIModel items inside a list
 * of UiRecyclerItem. The lambda body runs once for each created view holder, and its bind block
 * runs each time the holder shows an item.
 */
package io.jalroren.flows.messagesFeedFlow.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemFeedMessageBinding
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel

/**
 * One conversation row of the legacy inbox: the other side's avatar and name, the last message,
 * its date stamp and the unseen count.
 */
fun feedMessageDelegate(
    onAvatarClicked: (MessageUIModel) -> Unit,
    onMessageClicked: (MessageUIModel) -> Unit
) = adapterDelegateViewBinding<MessageUIModel, UiRecyclerItem, ItemFeedMessageBinding>(
    { layoutInflater, parent -> ItemFeedMessageBinding.inflate(layoutInflater, parent, false) }
) {
    // The click listeners are set once per holder, but they read item at click time, so a recycled
    // row reports the message it currently shows.
    binding.messageSenderAvatar.setOnClickListener { onAvatarClicked(item) }
    binding.root.setOnClickListener { onMessageClicked(item) }

    bind {
        with(binding) {
            // The row shows the conversation partner, whichever side of the message that is.
            val name = if (item.isSenderCurrentUser) item.recipient else item.sender
            val avatar = if (item.isSenderCurrentUser) item.recipientAvatar else item.senderAvatar
            // Setting the letter drawable replaces whatever a recycled row showed before the
            // avatar load on the next line starts.
            messageSenderAvatar.setImageDrawable(
                messageSenderAvatar.createTextDrawableFromFirstLetter(name, R.color.white)
            )
            messageSenderAvatar.loadImageAsAvatarAndSet(avatar)
            messageSenderName.text = name
            message.text = item.body
            messageDateStamp.text = item.createdDateStamp
            // The badge is hidden for a count of 0 or less; a count of 3 shows the text 3.
            unreadMessagesCount.visibility = if (item.unseenCount > 0) View.VISIBLE else View.GONE
            unreadMessagesCount.text = item.unseenCount.toString()
        }
    }
}

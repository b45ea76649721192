/*
 * Two adapter delegates split chat items between two layouts. The first takes every item that is
 * not a current-user MessageUIModel, and the second takes only current-user messages. Each
 * delegate inflates its binding and sets the shared touch listener and width cap once per view
 * holder. On every bind it then fills the avatar, date stamp and body from the item.
 */
package io.jalroren.flows.messagingFlow.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemMessageBinding
import io.jalroren.databinding.ItemMyMessageBinding
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel

/**
 * Its on-check is the exact negation of the one in myMessageDelegate, so any item matches exactly
 * one of the two delegates.
 */
fun messageDelegate(
    maxMessageWidth: Int,
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onAvatarClicked: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) = adapterDelegateViewBinding<UiRecyclerItem, UiRecyclerItem, ItemMessageBinding>(
    viewBinding = { inflater, parent -> ItemMessageBinding.inflate(inflater, parent, false) },
    on = { item, _, _ ->
        (item !is MessageUIModel) || !item.isSenderCurrentUser
    },
    block = {
        binding.root.setOnTouchListener(itemTouchListener)
        binding.messagingMessage.maxWidth = maxMessageWidth

        bind {
            // The letter drawable from the sender is set before the avatar load is started, so the
            // view already holds an image for this item.
            binding.messagingMessageSenderAvatar.apply {
                setImageDrawable(
                    createTextDrawableFromFirstLetter(
                        this,
                        (item as MessageUIModel).sender
                    )
                )
                loadImageAsAvatarAndSet((item as MessageUIModel).senderAvatar)
                // The click hands over the view holder itself, not the item, so the caller can
                // read its position or item.
                setOnClickListener { onAvatarClicked(this@adapterDelegateViewBinding) }
            }
            binding.messagingMessageDateStamp.text = (item as MessageUIModel).createdDateStamp
            binding.messagingMessage.apply {
                text = (item as MessageUIModel).body
                // This runs after text is assigned, so it works on this item's body rather than a
                // recycled one.
                highlightLinks(this)
                // Link taps in the body go through linkHandler as the movement method.
                movementMethod = linkHandler
            }
        }
    }
)

/**
 * This mirrors messageDelegate on the my-message layout, taking only items where
 * isSenderCurrentUser is true.
 */
fun myMessageDelegate(
    maxMessageWidth: Int,
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onAvatarClicked: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) = adapterDelegateViewBinding<UiRecyclerItem, UiRecyclerItem, ItemMyMessageBinding>(
    viewBinding = { inflater, parent -> ItemMyMessageBinding.inflate(inflater, parent, false) },
    on = { item, _, _ ->
        (item is MessageUIModel) && item.isSenderCurrentUser
    },
    block = {
        binding.root.setOnTouchListener(itemTouchListener)
        binding.myMessage.maxWidth = maxMessageWidth

        bind {
            binding.myMessageSenderAvatar.apply {
                setImageDrawable(
                    createTextDrawableFromFirstLetter(
                        this,
                        (item as MessageUIModel).sender
                    )
                )
                loadImageAsAvatarAndSet((item as MessageUIModel).senderAvatar)
                // As in messageDelegate, the callback gets the holder for this bound row.
                setOnClickListener { onAvatarClicked(this@adapterDelegateViewBinding) }
            }
            binding.myMessageDateStamp.text = (item as MessageUIModel).createdDateStamp
            binding.myMessage.apply {
                text = (item as MessageUIModel).body
                highlightLinks(this)
                movementMethod = linkHandler
            }
        }
    }
)

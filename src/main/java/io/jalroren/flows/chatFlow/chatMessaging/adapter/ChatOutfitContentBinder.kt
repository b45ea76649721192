/*
 * Fills one outfit-message row on every bind. It shows the sender's initial and then the avatar
 * image, a shimmer and then the outfit preview, a sender handle for group chats only, and the date
 * stamp. ChatOutfitItemBinder registers one instance per holder, so invoke runs again for each
 * item the holder shows and receives the bind payloads as its list.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.annotation.SuppressLint

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import io.jalroren.R
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemChatOutfitBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatType

// binds the sender avatar, outfit preview, sender name and date stamp
internal class ChatOutfitContentBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatOutfitBinding>,
    private val linkHandler: TextViewLinkHandler,
    private val onAvatarClicked: (item: Any?) -> Unit,
    private val onOutfitClicked: (item: Any?) -> Unit,
) : (List<Any>) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(it: List<Any>) {

        holder.binding.chatMessageSenderAvatar.apply {
            // The letter drawable goes in before the avatar load, so the view shows the sender's
            // initial instead of whatever image it held before.
            setImageDrawable(
                createTextDrawableFromFirstLetter(
                    this, holder.item.sender.senderName,
                    R.color.white,
                    R.dimen.dp_22,
                )
            )
            loadImageAsAvatarAndSet(holder.item.sender.avatarUrl)
            // The listener gets the holder itself, so it can read whichever item is bound at the
            // moment of the tap.
            this.setOnClickListener(ChatOutfitAvatarClickListener(onAvatarClicked, holder))
        }

        holder.binding.outfitPreviewImage.apply {
            setImageDrawable(createShimmer(R.color.mercury, resources.getDimension(R.dimen.dp_10).toInt()))
            loadImageAndSet(holder.item.attachment.imagePreviewUrl)
            setOnClickListener {
                // holder.item is read at tap time, and the attachment is sent as a copy that
                // carries this image view as sharedView.
                onOutfitClicked(holder.item.attachment.copy(sharedView = this))
            }
        }

        holder.binding.chatMessageSenderName.apply {
            if (holder.item.chatType == ChatType.Group) {
                isVisible = true
                // Uses sender.name, while the avatar letter uses senderName; a name of abc is
                // shown as @abc.
                text = "@${holder.item.sender.name}"
                highlightLinks(this)
                movementMethod = linkHandler
            } else {
                // Hidden explicitly because a reused view may still be visible from an earlier
                // group message.
                isVisible = false
            }
        }

        holder.binding.chatMessageDateStamp.text = holder.item.createdDateStamp
    }
}

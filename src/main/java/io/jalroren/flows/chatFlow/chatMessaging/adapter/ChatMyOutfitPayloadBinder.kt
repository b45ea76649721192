/*
 * Binds one current-user outfit message into its row each time the adapter binds the holder. It
 * sets the sender avatar, the outfit preview image, the date stamp and the seen checkmark. Each
 * image view gets a local drawable first, so it has content before the remote load of its URL
 * starts. The payload list is ignored, so every bind redraws the whole row.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemChatMyOutfitBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.SeenProgress

internal class ChatMyOutfitPayloadBinder(private val holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatMyOutfitBinding>,
                                        private val onOutfitClicked: (item: Any?) -> Unit): (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.myChatMessageSenderAvatar.apply {
            setImageDrawable(createTextDrawableFromFirstLetter(this, holder.item.sender.senderName, R.color.white, R.dimen.dp_22))
            loadImageAsAvatarAndSet(holder.item.sender.avatarUrl)
            setOnClickListener(ChatMyOutfitNoOpClickListener())
        }
        holder.binding.outfitPreviewImage.apply {
            setImageDrawable(createShimmer(R.color.mercury, resources.getDimension(R.dimen.dp_10).toInt()))
            loadImageAndSet(holder.item.attachment.imagePreviewUrl)
            // Reads holder.item at click time, so the click reports the attachment of the item
            // currently bound.
            setOnClickListener { onOutfitClicked(holder.item.attachment.copy(sharedView = this)) }
        }
        holder.binding.myChatMessageDateStamp.text = holder.item.createdDateStamp
        //draw seen checkmark icon
        holder.binding.chatMessageSeenIc.apply {
            // Seen shows the double check; Sent and Delivered both get the single check drawable.
            setImageDrawable(
                if (holder.item.seenProgress == SeenProgress.Seen) AppCompatResources.getDrawable(
                    this.context, R.drawable.ic_chat_message_seen_double_check
                ) else AppCompatResources.getDrawable(
                    this.context, R.drawable.ic_chat_message_seen_check
                )
            )

            // Delivered uses INVISIBLE, which hides the icon but keeps its layout space. The when
            // is an expression with no else, so a new SeenProgress value will not compile until it
            // is handled here.
            visibility = when (holder.item.seenProgress) {
                SeenProgress.Sent -> View.VISIBLE
                SeenProgress.Delivered -> View.INVISIBLE
                SeenProgress.Seen -> View.VISIBLE
            }
        }
    }
}

/*
 * Sets up an outfit-message view holder once. It attaches the shared touch listener to the row
 * root and registers a ChatOutfitContentBinder as the holder's bind block, which then runs for
 * each item bound.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.databinding.ItemChatOutfitBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

// sets the item touch listener and binds the outfit message content
internal class ChatOutfitItemBinder(
    private val itemTouchListener: View.OnTouchListener,
    private val linkHandler: ExternalLinkHandler,
    private val onAvatarClicked: (item: Any?) -> Unit,
    private val onOutfitClicked: (item: Any?) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatOutfitBinding>) -> Unit {


    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatOutfitBinding>) {
        // Set here and not in the bind block, because the listener does not depend on the item.
        holder.binding.root.setOnTouchListener(itemTouchListener)
        holder
            .bind(
                ChatOutfitContentBinder(
                    holder,
                    linkHandler,
                    onAvatarClicked,
                    onOutfitClicked
                )
            )
    }

}

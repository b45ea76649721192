/*
 * Sets up a status-message view holder once. The shared touch listener goes on the row root, and a
 * ChatStatusMessageBinder is registered as the bind block that fills in the text again for each
 * item.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.databinding.ItemChatStatusMessageBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

internal class ChatStatusMessageItemBinder(
    private val itemTouchListener: View.OnTouchListener,
    private val linkHandler: ExternalLinkHandler
) : (AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatStatusMessageBinding>) -> Unit {

    /**
     * The link handler is passed unchanged to the binder that runs on each bind.
     */
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatStatusMessageBinding>) {
        holder.binding.root.setOnTouchListener(itemTouchListener)
        holder
            .bind(
                ChatStatusMessageBinder(
                    holder, linkHandler
                )
            )
    }
}

/*
 * Shows a status message's body as text, with highlighted links routed to the link handler, and
 * runs again on every bind of the holder.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.base.utils.highlightLinks
import io.jalroren.databinding.ItemChatStatusMessageBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

internal class ChatStatusMessageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatStatusMessageBinding>,
    private val linkHandler: TextViewLinkHandler
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        holder.binding.chatStatusMessage.apply {
            text = holder.item.messageBody
            highlightLinks(this)
            movementMethod = linkHandler
            // These two lines must come after the movementMethod assignment, because setting a
            // movement method on a TextView turns clickable and long-clickable back on.
            isClickable = false
            isLongClickable = false
        }
    }
}

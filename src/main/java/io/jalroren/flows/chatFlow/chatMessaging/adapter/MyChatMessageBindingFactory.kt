/*
 * Inflates the layout for the current user's own message rows and wraps it in its view binding.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import io.jalroren.R
import io.jalroren.databinding.ItemChatMyMessageBinding

internal object MyChatMessageBindingFactory :
    (LayoutInflater, ViewGroup) -> ItemChatMyMessageBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemChatMyMessageBinding {
        // attachToRoot is false, so parent supplies layout params only.
        return ItemChatMyMessageBinding.bind(
            inflater.inflate(R.layout.item_chat_my_message, parent, false)
        )
    }
}

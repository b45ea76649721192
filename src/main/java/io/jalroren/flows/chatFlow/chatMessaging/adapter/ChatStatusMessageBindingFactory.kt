/*
 * Inflates the status-message row layout and wraps it in its view binding.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import io.jalroren.R
import io.jalroren.databinding.ItemChatStatusMessageBinding

internal object ChatStatusMessageBindingFactory :
    (LayoutInflater, ViewGroup) -> ItemChatStatusMessageBinding {


    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemChatStatusMessageBinding {
        // attachToRoot is false, so parent only supplies layout params and the list attaches the
        // view itself.
        return ItemChatStatusMessageBinding.bind(
            inflater.inflate(
                R.layout.item_chat_status_message, parent, false
            )
        )
    }
}

/*
 * Inflates the placeholder message row's binding for a RecyclerView adapter delegate.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemChatMessagePlaceholderBinding

internal object ChatMessagesPlaceholderViewInflater : (LayoutInflater, ViewGroup) -> ItemChatMessagePlaceholderBinding {
    /**
     * False leaves attaching the row to the RecyclerView.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemChatMessagePlaceholderBinding.inflate(inflater, parent, false)
}

/*
 * Sets up each holder for the current user's outfit messages once, when the holder is created. It
 * installs the shared touch listener on the row and registers a binder that redraws the row on
 * every bind.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.databinding.ItemChatMyOutfitBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

internal class ChatMyOutfitBindingInitializer(private val itemTouchListener: View.OnTouchListener,
                                             private val onOutfitClicked: (item: Any?) -> Unit) : (AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatMyOutfitBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatMyOutfitBinding>) {
        holder.binding.root.setOnTouchListener(itemTouchListener)
        // The binder reads holder.item at bind time, so one binder serves every item the holder is
        // reused for.
        holder.bind(ChatMyOutfitPayloadBinder(holder, onOutfitClicked))
    }
}

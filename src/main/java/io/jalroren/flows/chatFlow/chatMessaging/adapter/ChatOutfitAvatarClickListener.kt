/*
 * Listener that forwards the message bound to an outfit row's view holder when its sender avatar
 * is tapped.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.databinding.ItemChatOutfitBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

/**
 * Sender-avatar tap on an outfit message: passes the message currently bound to the holder, read
 * at click time, to the callback.
 */
class ChatOutfitAvatarClickListener(
    private val onAvatarClicked: (item: Any?) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<ChatMessageUiModel, ItemChatOutfitBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reading holder.item at click time, instead of capturing it, keeps the listener correct
        // after the holder is rebound to another message.
        onAvatarClicked(holder.item)
    }
}

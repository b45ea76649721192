/*
 * Reports the sender id of the message currently bound to the holder when the avatar is clicked.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel

class ChatOutfitClickListener(private val onAvatarClicked: (Int) -> Unit,
                              private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
                              private val classId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (classId) {
            // Both branches pass the sender's id, whatever classId holds. The cast throws
            // ClassCastException if the holder's item is not a ChatMessageUiModel.
            0 -> onAvatarClicked((holder.item as ChatMessageUiModel).sender.id)

            else -> onAvatarClicked((holder.item as ChatMessageUiModel).sender.id)
        }
    }
}

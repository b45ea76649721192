/*
 * Inflates another user's outfit row binding; false leaves attaching the view to the RecyclerView.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemChatOutfitBinding

internal object ChatOutfitViewInflater : (LayoutInflater, ViewGroup) -> ItemChatOutfitBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemChatOutfitBinding {
        return ItemChatOutfitBinding.inflate(inflater, parent, false)
    }
}

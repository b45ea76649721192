/*
 * Inflates the current user's outfit row binding; false leaves attaching the view to the
 * RecyclerView.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemChatMyOutfitBinding

internal object ChatMyOutfitViewInflater : (LayoutInflater, ViewGroup) -> ItemChatMyOutfitBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemChatMyOutfitBinding {
        return ItemChatMyOutfitBinding.inflate(inflater, parent, false)
    }
}

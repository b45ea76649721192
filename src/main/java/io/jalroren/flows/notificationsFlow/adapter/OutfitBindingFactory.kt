/*
 * Inflates the outfit notification row layout from the given inflater into the given parent.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationCommonOutfitBinding

internal object OutfitBindingFactory :
    ((LayoutInflater, ViewGroup) -> ItemNotificationCommonOutfitBinding) {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemNotificationCommonOutfitBinding {
        // attachToParent is false so the RecyclerView can attach the row itself when it lays it
        // out.
        return ItemNotificationCommonOutfitBinding
            .inflate(inflater, parent, false)
    }

}

/*
 * Inflates the notification placeholder row layout into the given parent without attaching it.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationPlaceholderBinding

internal object PlaceholderBindingFactory :
    ((LayoutInflater, ViewGroup) -> ItemNotificationPlaceholderBinding) {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemNotificationPlaceholderBinding {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return ItemNotificationPlaceholderBinding.inflate(inflater, parent, false)
    }

}

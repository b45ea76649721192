/*
 * Inflates the date-stamp row layout from the given inflater into the given parent list view.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationDatestampBinding

internal object DateStampBindingFactory :
    ((LayoutInflater, ViewGroup) -> ItemNotificationDatestampBinding) {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemNotificationDatestampBinding {
        // attachToParent is false because the RecyclerView attaches the row itself when it lays it
        // out.
        return ItemNotificationDatestampBinding.inflate(inflater, parent, false)
    }

}

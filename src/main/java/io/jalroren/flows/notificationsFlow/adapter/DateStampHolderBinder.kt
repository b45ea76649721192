/*
 * Wires a date-stamp view holder to its bind step by handing it a DateStampBindAction built around
 * that same holder.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.databinding.ItemNotificationDatestampBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUi

internal object DateStampHolderBinder : ((
    AdapterDelegateViewBindingViewHolder<NotificationDateStampUi, ItemNotificationDatestampBinding>
) -> Unit)
{
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<NotificationDateStampUi, ItemNotificationDatestampBinding>
    ) {
            // The action keeps the holder and reads holder.item only when it runs, so it sees the
            // item bound at that moment rather than one captured now.
            holder.bind(DateStampBindAction(holder))
    }
}

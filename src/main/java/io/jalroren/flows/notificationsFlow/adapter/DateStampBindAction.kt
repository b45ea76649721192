/*
 * Fills a date-stamp row in the notifications list from the holder's bound item: the item supplies
 * the date text and whether the top divider shows. Binder code registers an instance through the
 * holder's bind, so it runs each time the row is bound.
 */
package io.jalroren.flows.notificationsFlow.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.databinding.ItemNotificationDatestampBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationDateStampUi

internal class DateStampBindAction(
    private val adapterHolder: AdapterDelegateViewBindingViewHolder<
            NotificationDateStampUi,
            ItemNotificationDatestampBinding
            >
) : ((List<Any>) -> Unit) {
    /**
     * Payloads are ignored, so a partial update rewrites both views just as a full bind does.
     */
    override fun invoke(payloads: List<Any>) {
        adapterHolder.binding.notificationDateStamp.text = adapterHolder.item.dateStamp
        // When hasDivider is false, the divider is set to GONE, so it takes no space.
        adapterHolder.binding.topDivider.isVisible = adapterHolder.item.hasDivider
    }

}

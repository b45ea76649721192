/*
 * Bind step for placeholder rows, which does nothing, so a recycled placeholder view keeps
 * whatever its layout already shows.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.databinding.ItemNotificationPlaceholderBinding

/**
 * holder.bind is never called here, so there is no per-item bind work for placeholders.
 */
internal object PlaceholderHolderBinder: ((AdapterDelegateViewBindingViewHolder<RecyclerItemPlaceholder, ItemNotificationPlaceholderBinding>) -> Unit) {
    // Плейсхолдеру нечего привязывать
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<RecyclerItemPlaceholder, ItemNotificationPlaceholderBinding>) {
    }

}

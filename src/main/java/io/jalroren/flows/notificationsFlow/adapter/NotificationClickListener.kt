/*
 * Click listener that, on each tap, reads the holder's current item and passes it, or outfit data
 * built from it, to a callback.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

class NotificationClickListener<T>(
    private val callback: (T) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<out UiRecyclerItem, out ViewBinding>,
    private val classId: Int
): View.OnClickListener {
    /**
     * T is unchecked, so the callback's type must match the chosen branch. For example, classId 11
     * yields the NotificationUiModel itself, so a callback expecting another type fails at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // Ids 0..15 pass the bound item itself; any other id passes the outfit data built from it.
        when(classId) {
            in 0..15 -> {
                callback(holder.item as T)
            }
            else -> {
                callback(with(NotificationUiModel) { (holder.item as NotificationUiModel).toLoadOutfitData(null) } as T)
            }
        }
    }
}

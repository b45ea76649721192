/*
 * Handles a tap on an outfit notification row. It converts the holder's current item into
 * LoadOutfitData, passing along the image view, and hands the result to the callback.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.View
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.databinding.ItemNotificationCommonOutfitBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

/**
 * The ImageView is fixed at construction rather than taken from onClick's view, so the conversion
 * always uses that image, whichever view the listener is set on.
 */
class OutfitClickListener(
    private val onOutfitClicked: (LoadOutfitData?) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<NotificationUiModel, ItemNotificationCommonOutfitBinding>,
    private val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // holder.item is read at click time, so a recycled holder reports the item it is bound to
        // now; the callback accepts a null result.
        onOutfitClicked(
            with(NotificationUiModel) { holder.item.toLoadOutfitData(imageView) }
        )
    }
}

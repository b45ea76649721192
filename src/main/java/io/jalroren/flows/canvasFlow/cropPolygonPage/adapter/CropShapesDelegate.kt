/*
 * Builds the list delegate that shows each CropShapeItem as a shape icon, grey-tinted when
 * checked, and passes taps on unchecked shapes to the given callback.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemCropShapeBinding
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShapeItem

fun cropShapeDelegate(onShapeChecked: (shape: CropShapeItem) -> Unit): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CropShapeItem, Any, ItemCropShapeBinding>(
    { layoutInflater, root ->
        ItemCropShapeBinding.inflate(
            layoutInflater,
            root,
            false
        )
    },
    on = { item, _, _ ->
        item is CropShapeItem
    },
    layoutInflater = {
        LayoutInflater.from(it.context)
    }
) {
    bind {
        binding.root.setOnClickListener {
            // Taps on the shape that is already checked are ignored. The callback fires only when
            // the selection would change, and each bind replaces the listener.
            if (!item.isChecked) onShapeChecked(item)
        }
        binding.cropShapeIcon.setImageResource(item.shape.unfilledIcon)
        if (item.isChecked) {
            binding.cropShapeIcon.imageTintList = ColorStateList.valueOf(
                itemView.context.resources.getColor(R.color.charcoal_grey, null)
            )
        } else {
            // Views are recycled, so the tint must be cleared here. Otherwise a holder that last
            // showed a checked shape would keep the grey tint.
            binding.cropShapeIcon.imageTintList = null
        }

    }

}

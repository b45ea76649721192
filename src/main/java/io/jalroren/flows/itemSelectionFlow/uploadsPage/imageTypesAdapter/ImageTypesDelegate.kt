/*
 * Renders one image type as a clickable icon in a delegate-based list, reporting clicks through
 * the passed-in callback. A progress drawable is shown first, and the item's icon is then loaded
 * over it. The selected flag picks the colours.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.imageTypesAdapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemImageTypeBinding
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiImageType

fun imageTypeDelegate(onImageTypeClicked: (UiImageType) -> Unit) =
    adapterDelegateViewBinding<UiImageType, UiImageType, ItemImageTypeBinding>(
        {layoutInflater, root ->
            ItemImageTypeBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            // The placeholder is set on every bind, so a recycled view never shows the previous
            // item's icon while the new one loads.
            binding.imageTypeIcon.setImageDrawable(binding.imageTypeIcon.context.createProgress())
            binding.imageTypeIcon.loadImageAndSet(item.icon)
            // Both branches set the tint and the background because holders are reused. If one
            // branch skipped a setter, a view that was once selected could keep its charcoal
            // background.
            if (item.isSelected){
                binding.imageTypeIcon.setImageTintList(ColorStateList.valueOf(binding.imageTypeIcon.resources.getColor(R.color.white, null)))
                binding.imageTypeIcon.setBackgroundColor(binding.imageTypeIcon.resources.getColor(R.color.charcoal_grey, null))
            } else {
                binding.imageTypeIcon.setImageTintList(ColorStateList.valueOf(binding.imageTypeIcon.resources.getColor(R.color.charcoal_grey, null)))
                binding.imageTypeIcon.setBackgroundColor(Color.TRANSPARENT)
            }
            // The listener is set again on each bind, so the callback gets the item now bound to
            // this holder and not an earlier one.
            binding.root.setOnClickListener {
                onImageTypeClicked(item)
            }
        }
    }

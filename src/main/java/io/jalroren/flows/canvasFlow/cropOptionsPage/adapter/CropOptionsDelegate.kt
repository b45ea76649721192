/*
 * Builds a view-binding adapter delegate that renders a CropOption row with its icon, description
 * and a badge shown only for premium options, reporting taps to onOptionClicked.
 */
package io.jalroren.flows.canvasFlow.cropOptionsPage.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemCropOptionBinding
import io.jalroren.flows.canvasFlow.cropOptionsPage.data.CropOption

fun cropOptionDelegate(onOptionClicked: (CropOption) -> Unit) =
    adapterDelegateViewBinding<CropOption, Any, ItemCropOptionBinding>(
        viewBinding = { layoutInflater, root ->
            ItemCropOptionBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.optionImage.setImageResource(item.icon)
            binding.premiumIcon.isVisible = item.isPremium
            binding.optionTitle.text = itemView.context.getString(item.description)
            // The listener is reset on each bind, so a recycled row reports its current item.
            binding.root.setOnClickListener {
                onOptionClicked(item)
            }
        }
    }

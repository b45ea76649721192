/*
 * Builds the adapter delegate for one sticker row: it inflates the row binding, wires the row and
 * its add button to the two callbacks, and fills the name, selection mark and preview image from
 * the bound item.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.adapters

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemPreuploadedStickerBinding
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker

internal fun stickerDelegate(
    onSelect: (holder: AdapterDelegateViewBindingViewHolder<UiSticker, ItemPreuploadedStickerBinding>) -> Unit,
    onAddToCanvas: (holder: AdapterDelegateViewBindingViewHolder<UiSticker, ItemPreuploadedStickerBinding>) -> Unit) =
    adapterDelegateViewBinding<UiSticker, UiSticker, ItemPreuploadedStickerBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemPreuploadedStickerBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
    ) {
        bind {
            // Listeners are set on every bind and receive the holder, so a callback reads the item
            // the holder shows at click time, not the one it was first bound to.
            binding.root.setOnClickListener {
                onSelect(this)
            }
            binding.addStickerToCanvas.setOnClickListener {
                onAddToCanvas(this)
            }
            binding.stickerName.text = item.stickerName
            binding.activeGroup.isVisible = item.isSelected
            binding.stickerIcon.run {
                // The progress drawable replaces a recycled row's old image before the preview for
                // this item is loaded.
                setImageDrawable(context.createProgress())
                loadImageAndSet(item.imagePreviewUrl)
            }
        }
    }

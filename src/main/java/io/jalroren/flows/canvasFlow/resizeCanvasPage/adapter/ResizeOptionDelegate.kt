/*
 * Renders each ResizeOption as an icon, title and description row in an AdapterDelegates list, and
 * reports a tap on the row to the caller's callback.
 */
package io.jalroren.flows.canvasFlow.resizeCanvasPage.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemResizeCanvasOptionBinding
import io.jalroren.flows.canvasFlow.resizeCanvasPage.data.ResizeOption

fun resizeOptionDelegate(onOptionClicked:(ResizeOption) -> Unit) =
    adapterDelegateViewBinding<ResizeOption, ResizeOption, ItemResizeCanvasOptionBinding>(
        { layoutInflater, root -> ItemResizeCanvasOptionBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.resizeCanvasOptionIcon.setImageResource(item.icon)
            binding.resizeCanvasOptionText.text =
                itemView.context.getString(item.text)
            binding.resizeCanvasOptionDescription.text =
                itemView.context.getString(item.description)

            // The listener is replaced on every bind, so a recycled row always reports the option
            // it currently shows.
            binding.root.setOnClickListener {
                onOptionClicked(item)
            }
        }
    }

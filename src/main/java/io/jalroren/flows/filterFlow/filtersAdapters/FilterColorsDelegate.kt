/*
 * Two adapter delegates, built with the adapterdelegates4 DSL, each draw a UiFilterColor as a
 * round swatch tinted with its color. A tick appears when the item is checked, and white swatches
 * get a border and a gray tick. The first shows the item's title and the second does not. Clicks
 * only pass the bound item to the caller's callback, so the caller must supply updated items to
 * change the tick.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemColorBinding
import io.jalroren.databinding.ItemColorSmallBinding

fun filtersColorDelegate(onCheckedChanged: (UiFilterColor) -> Unit) =
    adapterDelegateViewBinding<UiFilterColor, UiFilterColor, ItemColorBinding>(
        { layoutInflater, parent -> ItemColorBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            // The listener is set inside bind so that a recycled view always reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onCheckedChanged(item)
            }
            binding.color.apply {
                background?.setTint(item.color)
                // Passing null when the item is unchecked clears a tick left over from the view's
                // previous item.
                setImageDrawable(
                    if (item.isChecked) {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_tick)
                    } else {
                        null
                    }
                )
                // White swatches get a border and a gray tick so they stay visible
                foreground =
                    if (item.color == Color.WHITE) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circle_border
                    ) else null
                // This runs after setImageDrawable, so the tint applies to the new tick. When the
                // item is unchecked the drawable is null and no tint is applied.
                drawable?.setTint(if (item.color == Color.WHITE) ContextCompat.getColor(itemView.context, R.color.gray) else Color.WHITE)
            }
            binding.colorLabel.text = item.title
        }
    }

/**
 * This uses the same swatch logic as filtersColorDelegate with the smaller layout and no label.
 */
fun selectedColorsDelegate(onColorClicked: (UiFilterColor) -> Unit) =
    adapterDelegateViewBinding<UiFilterColor, UiFilterColor, ItemColorSmallBinding>(
        { layoutInflater, parent -> ItemColorSmallBinding.inflate(layoutInflater, parent, false) },
    ) {
        bind {
            binding.root.setOnClickListener {
                onColorClicked(item)
            }
            binding.color.apply {
                background?.setTint(item.color)
                setImageDrawable(
                    if (item.isChecked) {
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_tick)
                    } else {
                        null
                    }
                )
                // White swatches get a border and a gray tick so they stay visible
                foreground =
                    if (item.color == Color.WHITE) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circle_border
                    ) else null
                drawable?.setTint(if (item.color == Color.WHITE) ContextCompat.getColor(itemView.context, R.color.gray) else Color.WHITE)
            }
        }
    }

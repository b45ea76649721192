/*
 * Builds an adapter delegate that shows a UiTextColor item as a round swatch and passes taps to
 * the caller through the view holder. Each bind sets the click listener, tints the swatch
 * background with the item's color, and picks a foreground ring from the checked flag and the
 * color. The delegate keeps no selection state, so the ring only changes when an item with a new
 * isChecked value is bound again.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.adapters.colorsAdapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemEditorTextColorBinding
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.Ui.UiTextColor

fun textColorDelegate(
    onCheckedChanged: (AdapterDelegateViewBindingViewHolder<UiTextColor, ItemEditorTextColorBinding>) -> Unit,
) = adapterDelegateViewBinding<UiTextColor, Any, ItemEditorTextColorBinding>(
    { layoutInflater, root -> ItemEditorTextColorBinding.inflate(layoutInflater, root, false) },
) {
    bind {
        // The callback receives the holder rather than the item, so it reads whatever item the
        // recycled view currently shows.
        binding.root.setOnClickListener {
            onCheckedChanged.invoke(this)
        }
        // The safe call skips tinting if the view has no background drawable.
        binding.textColor.background?.setTint(this.item.color)

        // Checked colors get a highlight ring; unchecked white gets a plain border so it stays visible
        binding.textColor.foreground = if (this.item.isChecked) {
            // Compares against the resolved ARGB int of R.color.viking, so only that exact value
            // gets the black-bordered ring.
            if (this.item.color == itemView.context.resources.getColor(R.color.viking, null)) {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_primary_black_border,
                )
            } else {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_primary_border,
                )
            }
        } else {
            // Exact match on opaque white only; a near-white value gets no border.
            if (this.item.color == Color.WHITE) {
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle_border,
                )
            } else {
                // Null clears any ring left on a recycled view from an earlier item.
                null
            }
        }
    }
}

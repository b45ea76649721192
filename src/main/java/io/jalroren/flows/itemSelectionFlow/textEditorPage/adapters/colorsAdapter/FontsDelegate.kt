/*
 * Builds an adapter delegate that shows a UiTextFont item as sample text in its typeface, with a
 * primary ring when checked, and passes taps to the caller through the view holder. It keeps no
 * state of its own, so selection comes only from item.isChecked at bind time.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.adapters.colorsAdapter

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemEditorTextFontBinding
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.UiTextFont

fun textFontDelegate(
    onCheckedChanged: (AdapterDelegateViewBindingViewHolder<UiTextFont, ItemEditorTextFontBinding>) -> Unit,
) = adapterDelegateViewBinding<UiTextFont, Any, ItemEditorTextFontBinding>(
    { layoutInflater, root -> ItemEditorTextFontBinding.inflate(layoutInflater, root, false) },
) {
    bind {
        // The listener is set again on every bind and hands over the holder, whose current item is
        // the one shown.
        binding.root.setOnClickListener {
            onCheckedChanged.invoke(this)
        }

        binding.textSample.typeface = this.item.typeface
        binding.textSample.foreground = if (this.item.isChecked) {
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.circle_primary_border,
            )
        } else {
            // Null removes a ring left from a previously checked item when the view is recycled.
            null
        }
    }
}

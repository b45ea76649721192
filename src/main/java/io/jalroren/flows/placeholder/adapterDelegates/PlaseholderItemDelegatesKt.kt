/*
 * Builds two adapter delegates that render RecyclerItemPlaceholder entries in a list of Any, each
 * inflating its own placeholder layout.
 */
package io.jalroren.flows.placeholder.adapterDelegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.databinding.ItemProductPlaceholderBinding
import io.jalroren.databinding.ItemRecyclerItemSimplePlaceholderBinding

/**
 * Has an empty setup block and no bind step, so every product placeholder shows its layout as
 * inflated.
 */
fun productPlaceholderDelegate() = adapterDelegateViewBinding<RecyclerItemPlaceholder, Any, ItemProductPlaceholderBinding>(
    viewBinding = { layoutInflater, parent -> ItemProductPlaceholderBinding.inflate(layoutInflater, parent, false) }
) {}

fun simplePlaceholderDelegate() = adapterDelegateViewBinding<RecyclerItemPlaceholder, Any, ItemRecyclerItemSimplePlaceholderBinding>(
    viewBinding = { layoutInflater, parent -> ItemRecyclerItemSimplePlaceholderBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        // Runs on each bind, so a recycled root view is passed again to the item now bound to it.
        item.adjustDimensions(binding.root)
    }
}

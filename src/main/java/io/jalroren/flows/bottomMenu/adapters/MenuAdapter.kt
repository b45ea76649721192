/*
 * Builds a view-binding adapter delegate that shows bottom-menu entries from a mixed list and
 * passes each tapped entry to the caller's callback.
 */
package io.jalroren.flows.bottomMenu.adapters

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemBottomMenuItemBinding
import io.jalroren.flows.bottomMenu.BottomMenuFragment

fun menuItemDelegate(onMenuItemClicked: (BottomMenuFragment.Companion.BottomMenuItemData) -> Unit) =
    adapterDelegateViewBinding<BottomMenuFragment.Companion.BottomMenuItemData, Any, ItemBottomMenuItemBinding>(
        { layoutInflater, root -> ItemBottomMenuItemBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is BottomMenuFragment.Companion.BottomMenuItemData }
    ) {
        // Runs on every rebind, so the listener is replaced with one for the current item.
        bind {
            BottomMenuFragment.Companion.adjustTextUi(binding.menuItem, item)

            // The whole container around the label reacts to taps
            val parent = binding.menuItem.parent as LinearLayout?
            parent?.setOnClickListener {
                onMenuItemClicked(item)
            }
        }
    }

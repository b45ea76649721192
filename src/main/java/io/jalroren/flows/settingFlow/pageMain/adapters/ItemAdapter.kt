/*
 * Builds an AdapterDelegates view-binding delegate that inflates one settings row per ItemSetting,
 * shows its description text and reports row taps through the given callback.
 */
package io.jalroren.flows.settingFlow.pageMain.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemSettingItemBinding
import io.jalroren.flows.settingFlow.pageMain.data.ItemSetting

fun settingItemDelegate(
    onItemClicked: (ItemSetting) -> Unit
) = adapterDelegateViewBinding<ItemSetting, Any, ItemSettingItemBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        ItemSettingItemBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is ItemSetting },
    block = {
        bind {
            // Only the row whose description resource equals R.string.dev_settings has its
            // compound drawables removed and its text centered.
            if (item.description == R.string.dev_settings) {
                binding.settingsItemDescription.setCompoundDrawables(null, null, null, null)
                binding.settingsItemDescription.gravity = Gravity.CENTER
            }
            // The description field holds a string resource id, resolved through the row's
            // context.
            binding.settingsItemDescription.text = itemView.context.getString(item.description)

            // The listener is set again on each bind, so a tap delivers the item currently bound
            // to this row.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    },
    layoutInflater = { LayoutInflater.from(it.context) }
)

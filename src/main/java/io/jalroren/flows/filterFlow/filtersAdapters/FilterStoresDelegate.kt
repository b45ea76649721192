/*
 * Binds each UiFilterStore to a checkbox row in a RecyclerView adapter delegate and forwards
 * clicks to onCheckedChanged.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemFiltersCheckboxBinding

fun filtersStoreDelegate(
    onCheckedChanged: (Pair<FilterChecked, UiFilterStore>) -> Unit
) = adapterDelegateViewBinding<UiFilterStore, UiRecyclerItem,ItemFiltersCheckboxBinding>(
    viewBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
        ItemFiltersCheckboxBinding.inflate(layoutInflater, root)
    },
    block = {
        bind {
            binding.filterCheckbox.apply {
                text = item.title
                isChecked = item.isChecked
                // The listener is set again on every bind, so a recycled row reports its current
                // item. The callback gets that item, with false as FilterChecked's flag.
                setOnClickListener {
                    onCheckedChanged.invoke(Pair(FilterChecked(item,false), item))
                }
            }
        }
    })

/*
 * Shows each UiFilterCategory as a checkbox row in an AdapterDelegates list, and maps Category
 * into that UI model.
 */
package io.jalroren.flows.filterFlow.filtersAdapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemFiltersCheckboxBinding
import io.jalroren.flows.filterFlow.data.models.categories.Category

fun filtersCategoryDelegate(
    onCheckedChanged: (UiFilterCategory) -> Unit
) = adapterDelegateViewBinding<UiFilterCategory, UiFilterCategory, ItemFiltersCheckboxBinding>(
    { layoutInflater, root -> ItemFiltersCheckboxBinding.inflate(layoutInflater, root) }
) {
    // Runs on every bind and rebind, so text, checked state and listener always match the current
    // item.
    bind {
        binding.filterCheckbox.apply {
            this.text = item.title
            this.isChecked = item.isChecked
            // The click hands back the item as it was at bind time; the item itself is never
            // updated here.
            setOnClickListener { onCheckedChanged(item) }
        }
    }
}

/**
 * Copies id and copies label into title; other fields keep their defaults.
 */
fun Category.toUiFiltersCategory(): UiFilterCategory {
    return UiFilterCategory(id = this.id, title = this.label)
}

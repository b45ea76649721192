/*
 * Builds row renderers for a suggested-search list, each pairing a view-binding layout with a rule
 * for which list items it draws. The click-aware delegates show a result's uiString and pass the
 * tapped UiSearchResult to the supplied callback, while the caption delegate only shows text. An
 * adapter built from these delegates picks a delegate per item by its `on` check, or by the DSL's
 * default type check where none is given.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemSuggestSearchRegularResultBinding
import io.jalroren.databinding.ItemSuggestSearchResentResultBinding
import io.jalroren.databinding.ItemSuggestSearchResult15Binding
import io.jalroren.databinding.ItemSuggestSearchResultBinding
import io.jalroren.databinding.ItemSuggestSearshCaptionBinding
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.SearchResultCaption
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult

/**
 * The `on` check adds a uiType test, so only Regular results use this layout and every other
 * UiSearchResult is left to the remaining delegates.
 */
fun regularSuggestSearchResultsDelegate(onResultClicked: (UiSearchResult) -> Unit) =
    adapterDelegateViewBinding<UiSearchResult, UiRecyclerItem, ItemSuggestSearchRegularResultBinding>(
        { layoutInflater, root ->
            ItemSuggestSearchRegularResultBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is UiSearchResult && item.uiType == UiSearchResult.Companion.SearchUiType.Regular
        }
    ) {
        bind {
            // The listener reads `item` only when tapped, so a recycled row reports the result
            // most recently bound to it, not the first one.
            binding.root.setOnClickListener { onResultClicked(item) }
            binding.result.text = item.uiString
        }
    }

/**
 * Mirrors the regular delegate but matches only results whose uiType is Resent.
 */
fun resentSuggestSearchResultsDelegate(onResultClicked: (UiSearchResult) -> Unit) =
    adapterDelegateViewBinding<UiSearchResult, UiRecyclerItem, ItemSuggestSearchResentResultBinding>(
        { layoutInflater, root ->
            ItemSuggestSearchResentResultBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is UiSearchResult && item.uiType == UiSearchResult.Companion.SearchUiType.Resent
        }
    ) {
        bind {
            binding.root.setOnClickListener { onResultClicked(item) }
            binding.result.text = item.uiString
        }
    }

/**
 * Has no click handling, and with no `on` it accepts every SearchResultCaption.
 */
fun suggestCaptionDelegate() =
    adapterDelegateViewBinding<SearchResultCaption, UiRecyclerItem, ItemSuggestSearshCaptionBinding>(
        { layoutInflater, root ->
            ItemSuggestSearshCaptionBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.searchCaption.text = item.caption
        }
    }

/**
 * With no `on` check, this accepts any UiSearchResult whatever its uiType.
 */
fun suggestSearchHashtagResultsDelegate(onResultClicked: (UiSearchResult) -> Unit) =
    adapterDelegateViewBinding<UiSearchResult, UiRecyclerItem, ItemSuggestSearchResult15Binding>(
        { layoutInflater, root ->
            ItemSuggestSearchResult15Binding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.root.setOnClickListener { onResultClicked(item) }
            binding.result.text = item.uiString
        }
    }

/**
 * Also lacks an `on` check, so when several delegates accept the same item, the adapter's
 * registration order decides which layout it gets.
 */
fun suggestSearchResultsDelegate(onResultClicked: (UiSearchResult) -> Unit) =
    adapterDelegateViewBinding<UiSearchResult, UiRecyclerItem, ItemSuggestSearchResultBinding>(
        { layoutInflater, root ->
            ItemSuggestSearchResultBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.root.setOnClickListener { onResultClicked(item) }
            binding.result.text = item.uiString
        }
    }

/*
 * Function object that routes a tap on an outfit's bookmark straight to the fragment's own
 * onBookmarkClicked.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel

internal class OutfitBookmarkClickHandler(private val fragment: ProductFragment) : (OutfitUiModel) -> Unit {
    override fun invoke(clickedItem: OutfitUiModel) = fragment.onBookmarkClicked(clickedItem)
}

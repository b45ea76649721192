/*
 * Function object that forwards a tap on an outfit item to the fragment view model's
 * onOutfitClicked.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel

internal class OutfitClickHandler(private val fragment: ProductFragment) : (OutfitUiModel) -> Unit {
    override fun invoke(clickedItem: OutfitUiModel) = fragment.viewModel.onOutfitClicked(clickedItem)
}

/*
 * Function object that forwards a tap on an outfit's creator to the fragment view model's
 * onCreatorClicked.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel

internal class OutfitCreatorClickHandler(private val fragment: ProductFragment) : (OutfitUiModel) -> Unit {
    override fun invoke(clickedItem: OutfitUiModel) = fragment.viewModel.onCreatorClicked(clickedItem)
}

/*
 * Function object that forwards a tap on a similar product item to the view model's
 * onProductClicked.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class SimilarProductClickHandler(private val fragment: ProductFragment) : (OutfitUiProduct) -> Unit {
    override fun invoke(clickedItem: OutfitUiProduct) = fragment.viewModel.onProductClicked(clickedItem)
}

/*
 * Function object that forwards a tap on a similar product's bookmark to the fragment view model.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class SimilarProductBookmarksClickHandler(private val fragment: ProductFragment) : (OutfitUiProduct) -> Unit {
    override fun invoke(clickedItem: OutfitUiProduct) = fragment.viewModel.onBookmarkClicked(clickedItem)
}

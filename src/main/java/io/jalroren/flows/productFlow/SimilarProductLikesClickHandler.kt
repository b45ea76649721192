/*
 * Function object that toggles a similar product's like state through the view model, keyed by
 * product id.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class SimilarProductLikesClickHandler(private val fragment: ProductFragment) : (OutfitUiProduct) -> Unit {
    /**
     * Passes the inverse of isLiked, so each tap flips the product's current state.
     */
    override fun invoke(clickedItem: OutfitUiProduct) = fragment.viewModel.setProductLikedState(
        clickedItem.id,
        !clickedItem.isLiked
    )
}

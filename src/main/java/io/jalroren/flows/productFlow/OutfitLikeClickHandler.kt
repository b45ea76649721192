/*
 * Function object that toggles an outfit's like state through the fragment's view model, keyed by
 * outfit id.
 */
package io.jalroren.flows.productFlow

import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel

internal class OutfitLikeClickHandler(private val fragment: ProductFragment) : (OutfitUiModel) -> Unit {
    /**
     * Sends the negated current flag, so an outfit shown as liked is set to unliked.
     */
    override fun invoke(clickedItem: OutfitUiModel) = fragment.viewModel.setOutfitLikedState(
        clickedItem.id,
        !clickedItem.isLiked
    )
}

/*
 * Toggles a product's like, sending its id and the inverse of its current liked flag to the view
 * model.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class OutfitFragmentProductLike(
    private val receiver: OutfitFragment
): (OutfitUiProduct) -> Unit {
    override fun invoke(product: OutfitUiProduct) {
        receiver.viewModel.setProductLikedState(product.id, !product.isLiked)
    }
}

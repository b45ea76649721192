/*
 * Function object that forwards a product tap straight to the outfit screen's view model.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class OutfitFragmentProductClick(
    private val receiver: OutfitFragment
): (OutfitUiProduct) -> Unit {
    override fun invoke(product: OutfitUiProduct) {
        receiver.viewModel.onProductClicked(product)
    }
}

/*
 * Function object that passes a product's bookmark tap to the outfit fragment's bookmark handler.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

internal class OutfitFragmentProductBookmark(
    private val receiver: OutfitFragment
): (OutfitUiProduct) -> Unit {
    override fun invoke(product: OutfitUiProduct) {
        receiver.onBookmarksClicked(product)
    }

}

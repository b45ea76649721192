/*
 * Toggles a product's like. The view model is sent the opposite of the product's current isLiked
 * value.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

internal class UploadsProductLikeFunction(private val fragment: UploadsFragment) : (UiProduct) -> Unit {

    override fun invoke(product: UiProduct) {
        fragment.viewModel.setProductLikedState(product.id, !product.isLiked)
    }
}

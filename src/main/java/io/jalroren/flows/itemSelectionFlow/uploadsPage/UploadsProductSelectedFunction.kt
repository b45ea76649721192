/*
 * Forwards a tapped uploaded product to the fragment's onProductSelected.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

internal class UploadsProductSelectedFunction(private val fragment: UploadsFragment) : (UiProduct) -> Unit {

    override fun invoke(selectedProduct: UiProduct) {
        fragment.onProductSelected(selectedProduct)
    }
}

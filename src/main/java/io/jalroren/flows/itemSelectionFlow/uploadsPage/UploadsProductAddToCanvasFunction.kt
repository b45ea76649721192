/*
 * Returns a tapped uploaded product to the parent selection screen so it can be added.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

internal class UploadsProductAddToCanvasFunction(
    private val fragment: UploadsFragment
) : (UiProduct) -> Unit {

    /**
     * The parent fragment must be a ParentSelectionFragment, otherwise this cast throws. The
     * result carries the product's id, its image URL and its background-pre-removed flag.
     */
    override fun invoke(product: UiProduct) {
        (fragment.parentFragment as ParentSelectionFragment).setProductResult(
            ProductsFragment.Companion.SelectedProduct(product.id, product.imageUrl, isBackgroundPreRemoved = product.backgroundPreRemoved)
        )
    }
}

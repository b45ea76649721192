/*
 * Serves several product views with one listener class; the classId it was built with picks the
 * action, and the fragment's view model carries it out.
 */
package io.jalroren.flows.productFlow

import android.view.View

import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

/**
 * Clicks on the shown product's views; classId picks the action: 0 opens the profile of the user
 * who discovered it, 1 toggles its like, 2 shares it, any other value bookmarks it.
 */
class ProductFragmentClickListener4(
	private val fragment: ProductFragment,
	private val product: OutfitUiProduct,
	private val classId: Int
) : View.OnClickListener {

	override fun onClick(v: View) {

		when (classId) {
			// Nothing happens when the product has no user or no username.
			0 -> product.user?.username?.let(fragment.viewModel::onUserClicked)
			// Sends the opposite of the isLiked value captured at construction.
			1 -> fragment.viewModel.setProductLikedState(product.id, !product.isLiked)
			2 -> fragment.viewModel.shareProduct(product.imageUrl, product.id)
			else -> fragment.viewModel.onBookmarkClicked(product)
		}
	}
}

/*
 * Acts as a single observer type for many fragment LiveData streams, with the id given at
 * construction choosing how each value is cast and applied. Depending on the id, values go to the
 * fragment's paged-list and likes handlers, or fill in the product details, or trigger navigation.
 * Other ids drive the idea canvas, progress bar and block visibility, refresh likes, or submit
 * similar products. Every branch works through the fragment's binding, view model, router or
 * similarProductAdapter. The id must match the type of the observed stream, because each branch
 * casts the value without checking it first.
 */
package io.jalroren.flows.productFlow

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.openWebLink
import io.jalroren.customViews.canvas.views.CanvasView
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.data.models.LikesData
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.data.OutfitPageSource

/**
 * One instance is made per stream, and classId selects the branch. A value of the wrong type makes
 * the cast in that branch throw.
 */
class ProductFragmentObserver2 (private val fragment: ProductFragment, private val classId: Int) : Observer<Any?> {
	
	override fun onChanged(t: Any?) {
		
		// Ids 0 to 8 have their own branches. Any other id, including the 9 registered below,
		// submits the value to the similar-products adapter.
		when (classId) {
			0 -> fragment.onPagedListChanged(t as PagedList<*>?)
			1 -> {
				// The cast is non-null, so a null product here throws instead of being skipped.
				val product = t as OutfitUiProduct
				val context: Context = fragment.requireContext()
				Glide.with(context).load(product.imageUrl).into(fragment.binding.productImage)
				fragment.binding.productToolbarTitle.text = product.productTitle
				fragment.binding.productTitle.text = product.productTitle
				if (product.productBrand.isNullOrEmpty()) {
					fragment.binding.productBrandName.visibility = View.GONE
				} else {
					fragment.binding.productBrandName.visibility = View.VISIBLE
					fragment.binding.productBrandName.text = product.productBrand
				}
				val productAction: MaterialButton
				val actionTextRes: Int
				// The price shows only when it is neither null nor zero, and the button then reads
				// "buy". For example, a price of 0 or null hides the cost and sets the "visit"
				// label instead.
				if (product.productPrice != 0 && product.productPrice != null) {
					fragment.binding.productCost.visibility = View.VISIBLE
					fragment.binding.productCost.text = product.productPriceWitchCurrency
					productAction = fragment.binding.productAction
					actionTextRes = R.string.product_fragment_buy
				} else {
					fragment.binding.productCost.visibility = View.GONE
					productAction = fragment.binding.productAction
					actionTextRes = R.string.product_fragment_visit
				}
				val actionText = fragment.getString(actionTextRes)
				val pageUrl = product.pageUrl
				productAction.text = actionText
				// The action group is shown only when a page URL exists. A click first reports the
				// URL to the view model and then opens it.
				if (!pageUrl.isNullOrEmpty()) {
					fragment.binding.actionGroup.visibility = View.VISIBLE
					productAction.isSelected = true
					productAction.setOnClickListener {
						fragment.viewModel.onBuyClicked(pageUrl)
						openWebLink(fragment.requireContext(), pageUrl)
					}
				} else {
					fragment.binding.actionGroup.visibility = View.GONE
				}
				if (product.seller.isNullOrEmpty()) {
					fragment.binding.productSoldByTitle.visibility = View.GONE
					fragment.binding.productSoldTitle.visibility = View.GONE
				} else {
					fragment.binding.productSoldByTitle.visibility = View.VISIBLE
					fragment.binding.productSoldTitle.visibility = View.VISIBLE
					fragment.binding.productSoldTitle.text = product.seller
				}
				val user = product.user
				if (user != null) {
					if (!user.username.isNullOrEmpty()) {
						fragment.binding.discoveredByGroup.visibility = View.VISIBLE
						val discoveredByUser: TextView = fragment.binding.discoveredByUser
						discoveredByUser.text = "@" + user.username
						// The user, likes, share and bookmark controls all get a
						// ProductFragmentClickListener4, told apart by codes 0 to 3.
						discoveredByUser.setOnClickListener(ProductFragmentClickListener4(fragment, product, 0))
					} else {
						fragment.binding.discoveredByGroup.visibility = View.GONE
					}
				} else {
					fragment.binding.discoveredByGroup.visibility = View.GONE
				}
				val productLikesCount: MaterialTextView = fragment.binding.productLikesCount
				// A count of 0 or less leaves the text empty, while a count of 5 shows "5". The
				// heart icon sits in the top drawable slot and is filled only when the product is
				// liked.
				productLikesCount.text = if (product.likesCount > 0) product.likesCount.toString() else ""
				productLikesCount.setOnClickListener(ProductFragmentClickListener4(fragment, product, 1))
				productLikesCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0,
					if (product.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
					0,
					0
				)
				fragment.binding.shareProduct.setOnClickListener(ProductFragmentClickListener4(fragment, product, 2))
				fragment.binding.bookmarkProduct.setOnClickListener(ProductFragmentClickListener4(fragment, product, 3))
				// This starts a new observer with id 9 on every product update. That observer
				// falls through to submitPagedList, and its lifetime is tied to the fragment's
				// view lifecycle owner.
				fragment.viewModel._viewContent.observe(fragment.viewLifecycleOwner, ProductFragmentObserver2(fragment, 9))
			}
			2 -> fragment.onLikesChanged(t as LikesData?)
			3 -> {
				val event = t as Event<*>?
				if (event != null) {
					// Navigation runs only when the event returns a non-null screen from
					// contentIfNotHandled.
					val screen = event.contentIfNotHandled as IRouter.Rout.Screen?
					if (screen != null) {
						fragment.router.moveTo(screen)
					}
				}
			}
			4 -> {
				val event = t as Event<*>?
				if (event != null) {
					val draft = event.contentIfNotHandled as CanvasDraft?
					if (draft != null) {
						fragment.binding.productIdeasContainer.visibility = View.VISIBLE
						val productIdeasShuffleButton: View = fragment.binding.productIdeasShuffleButton
						// Shuffle forward shows only when a next idea exists, and shuffle back
						// shows only when the current idea is not the first.
						productIdeasShuffleButton.visibility = if (fragment.viewModel.isHasNextIdea()) View.VISIBLE else View.GONE
						val productIdeasShuffleBackButton: View = fragment.binding.productIdeasShuffleBackButton
						productIdeasShuffleBackButton.visibility = if (!fragment.viewModel.isFirstIdea()) View.VISIBLE else View.GONE
						val productIdeaCanvas: CanvasView = fragment.binding.productIdeaCanvas
						productIdeaCanvas.clear()
						productIdeaCanvas.openDraft(draft)
					}
				}
			}
			5 -> {
				// Unlike ids 3 and 4, the event itself is cast as non-null, so a null value throws
				// here.
				val event = t as Event<*>
				val isLoading = event.contentIfNotHandled as Boolean?
				if (isLoading != null) {
					fragment.binding.productProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
				}
			}
			6 -> {
				val state = t as OutfitPageSource.State?
				val visibility = when (state) {
					// The inspiration block stays visible while loading and when done, and a null
					// or any other state hides it.
					OutfitPageSource.State.LOADING, OutfitPageSource.State.DONE -> View.VISIBLE
					else -> View.GONE
				}
				fragment.binding.inspirationBlock.visibility = visibility
			}
			7 -> {
				// A null likes value is ignored. Otherwise SharedViewModel.refreshLikes applies it
				// to the similar-products adapter.
				val data = t as LikesData?
				if (data != null) {
					@Suppress("UNCHECKED_CAST")
					SharedViewModel.refreshLikes(
						fragment.similarProductAdapter,
						data
					)
				}
			}
			8 -> {
				val state = t as PagingLoadState?
				// While loading the block keeps its current visibility.
				if (state != PagingLoadState.LOADING) {
					val similarBlock: View = fragment.binding.similarBlock
					// DONE shows the similar block, and any other settled state, including null,
					// hides it.
					similarBlock.visibility = if (state == PagingLoadState.DONE) View.VISIBLE else View.GONE
				}
			}
			else -> submitPagedList(fragment.similarProductAdapter, t)
		}
	}
	
	/**
	 * The cast to PagedList<T> is not checked at run time because generic types are erased, so
	 * only the raw PagedList type is verified when the list is submitted.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <T : Any> submitPagedList(adapter: PagedListAdapter<T, *>, list: Any?) {
		adapter.submitList(list as PagedList<T>?)
	}
}

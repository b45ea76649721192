/*
 * Backs the likes page with a paged list of liked products, its loading state, the clear-search
 * button state and actions for the parent fragment. The data source factory is given the search
 * query and user name before paging starts, and again before each refresh. A new query takes
 * effect only once the current data source is invalidated. Liked state and user name live in the
 * shared view model.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.likesPage.data.LikesDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.likesPage.data.LikesPageSource
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

import toothpick.InjectConstructor

@InjectConstructor
class LikesViewModel(
    errorHandler: ErrorHandler,
    private val likesSourceFactory: LikesDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
) : BaseViewModel(errorHandler) {

    private val _clearSearchButtonState = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean> = _clearSearchButtonState

    private val _parentFragmentAction = MutableLiveData<Event<(ParentSelectionFragment) -> Unit>>()
    val parentFragmentAction: LiveData<Event<(ParentSelectionFragment) -> Unit>> = _parentFragmentAction

    var searchString: String? = ""

    /**
     * The list is lazy, so the factory takes the search string and user name present on first
     * access. Pages load 60 items, the initial load included, with no placeholders.
     */
    val like: LiveData<PagedList<UiProduct>> by lazy {
        likesSourceFactory.setSearchQuery(searchString)
        likesSourceFactory.setUserName(currentUserName.orEmpty())
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(LIKES_PAGE_SIZE)
            .setInitialLoadSizeHint(LIKES_PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(likesSourceFactory, pagedListConfig)
            .build()
    }

    val likesData
        get() = sharedViewModel.likesData

    /**
     * This follows whichever page source the factory created last, so state keeps flowing after an
     * invalidation replaces the source.
     */
    val state
        get() = likesSourceFactory.likesSourceLiveData.switchMap(LikesPageSource::state)

    val currentUserName
        get() = sharedViewModel.userName

    companion object {

        private const val LIKES_PAGE_SIZE = 60
    }

    /**
     * The button turns on only when an edit starts at position 0, such as typing the first
     * character. Later edits leave it unchanged, and empty text turns it off.
     */
    fun onSearchQueryChanged(s: CharSequence?, start: Int) {
        if (s.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
        } else {
            if (start != 0) return
            _clearSearchButtonState.value = true
        }
    }

    fun onSearchQueryUpdated() {
        likesSourceFactory.setSearchQuery(searchString)
        likesSourceFactory.setUserName(currentUserName.orEmpty())
        // Invalidating makes the paged list pull a new source from the factory, and that source
        // uses the updated query and name.
        like.value?.dataSource?.invalidate()
    }

    fun onAddToCanvasClicked(product: UiProduct) {
        // The wrapped lambda, once run on the fragment, hands back the product's id, image link
        // and background flag as the result.
        _parentFragmentAction.value = Event<(ParentSelectionFragment) -> Unit>({ fragment: ParentSelectionFragment ->
            fragment.setProductResult(
                ProductsFragment.Companion.SelectedProduct(
                    id = product.id,
                    imgLink = product.imageUrl,
                    isBackgroundPreRemoved = product.backgroundPreRemoved
                )
            )
        })
    }

    fun setProductLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setProductLikedState(id, isLiked)
    }
}

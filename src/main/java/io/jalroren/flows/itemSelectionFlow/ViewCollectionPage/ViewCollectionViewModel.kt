/*
 * Backs a screen that shows one collection: it holds the collection's description, serves its
 * products as a paged list, and sends navigation and parent-fragment actions as one-shot Events. A
 * description is accepted once through setCollectionDescription, and featured ones are fetched
 * from the repository in a coroutine, with progress events around the fetch.
 * productsFromCollection passes the current description id to the data source factory on every
 * read, so it should be read after a description is set. Like changes are written through
 * sharedViewModel, and setCollectionLiked folds the liked ids back into the description and its
 * count.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter.ParentSelectionRout
import io.jalroren.flows.itemSelectionFlow.ParentSelectionViewModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.ViewCollectionDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.ViewCollectionRepo
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.Companion.SelectedProduct
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class ViewCollectionViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: ViewCollectionDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    internal val repository: ViewCollectionRepo,
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * Used as both the page size and the initial load hint, with placeholders disabled.
         */
        private const val PRODUCTS_PAGE_SIZE = 60
    }

    /**
     * Kept so that a new featured fetch cancels one still running.
     */
    private var collectionJob: Job? = null

    internal val _collectionDescription: MutableLiveData<CollectionDescription> = MutableLiveData()
    val collectionDescription: LiveData<CollectionDescription> = _collectionDescription

    private val _rout = MutableLiveData<Event<ParentSelectionRout>>()
    val rout: LiveData<Event<ParentSelectionRout>> = _rout

    /**
     * Each Event carries a lambda with a ParentSelectionFragment receiver, which the observing
     * fragment runs on itself.
     */
    private val _parentFragmentAction = MutableLiveData<Event<ParentSelectionFragment.() -> Unit>>()
    val parentFragmentAction: LiveData<Event<ParentSelectionFragment.() -> Unit>> =
        _parentFragmentAction

    /**
     * The paged list is built once, on first access; later id changes reach only the factory.
     */
    private val collectionProducts by lazy {
        val config = PagedList.Config.Builder()
            .setPageSize(PRODUCTS_PAGE_SIZE)
            .setInitialLoadSizeHint(PRODUCTS_PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    val likesData get() = sharedViewModel.likesData

    val productsFromCollection: LiveData<PagedList<UiProduct>>
        get() {
            // With no description yet, id 0 is passed to the factory.
            dataSourceFactory.setCollectionId(collectionDescription.value?.id ?: 0)
            return collectionProducts
        }

    /**
     * Each read creates a new switchMap that follows the state of the factory's current source.
     */
    val state
        get() = dataSourceFactory.collectionsSourceLiveData.switchMap { it.state }

    fun setCollectionDescription(description: CollectionDescription) {
        // Only the first description is taken; later calls do nothing while a value exists.
        if (_collectionDescription.value == null) {
            if (!description.isFeatured) _collectionDescription.value = description.copy()
            else {
                // Featured collections are loaded in full from the repository
                val id = description.id

                collectionJob?.cancel()
                progress.value = Event(true)
                collectionJob = viewModelScope.launch {

                    runCatching { repository.getCollectionDescription(id) }
                        .onSuccess { _collectionDescription.value = it }
                        .onFailure {
                            // runCatching also catches coroutine cancellation, so it is rethrown
                            // rather than reported as a load error.
                            if (it is CancellationException) throw it
                            // Observers receive a description flagged isError in place of real
                            // data.
                            _collectionDescription.value =
                                CollectionDescription(isError = true)
                            errorHandler.handleThrowable(it)
                        }
                    progress.value = Event(false)
                }
            }
        }
    }

    fun onAddToCanvasClicked(product: UiProduct) {
        // The lambda runs on the fragment and hands it the product's id, image URL and
        // background-removal flag.
        _parentFragmentAction.value = Event<ParentSelectionFragment.() -> Unit> {
            setProductResult(
                SelectedProduct(
                    product.id,
                    product.imageUrl,
                    isBackgroundPreRemoved = product.backgroundPreRemoved
                )
            )
        }
    }

    fun onBackClicked() {
        // A featured collection goes back to the Category page through the parent fragment, and
        // any other collection routes to the Collections list.
        if (collectionDescription.value?.isFeatured == true) _parentFragmentAction.value =
            Event<ParentSelectionFragment.() -> Unit> {
                viewModel.onBaskFromViewCollection()
                handleTopButtonsState(
                    ParentSelectionViewModel.SelectedPage.Category
                )
            }
        else _rout.value = Event(ParentSelectionRout.Collections)
    }

    fun setCollectionLiked(likedId: List<Int>) {
        collectionDescription.value?.let {

            val isLiked = likedId.contains(it.id)

            var count = it.likesCount

            // The count changes only when the liked state flips: with likesCount 10, isLiked false
            // and the id in likedId, the result is 11 and liked. A repeated notification with the
            // same state leaves the count unchanged.
            if (isLiked != it.isLiked) {

                if (isLiked) count += 1
                else count -= 1

                _collectionDescription.value = it.copy(likesCount = count, isLiked = isLiked)
            }
        }
    }

    fun setCollectionLikedState(id: Int, liked: Boolean) {
        sharedViewModel.setCollectionLikedState(id, liked)
    }

    fun setProductLikedState(id: Int, liked: Boolean) {
        sharedViewModel.setProductLikedState(id, liked)
    }
}

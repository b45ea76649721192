/*
 * Loads the products of one collection page by page for the paging library, mapping each to a
 * UiProduct. Each load runs the repository call in a main-scope coroutine and publishes LOADING,
 * then DONE or ERROR, through state. loadInitial requests page 1 and passes key 2 forward when the
 * response has a next page. loadAfter requests the given key and advances it by one. Liked flags
 * come from the shared view model's current liked products, or an empty list when none are loaded
 * yet.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.SharedViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ViewCollectionPageSource(
    private val repository: ViewCollectionRepo,
    private val collectionId: Int = 0,
    private val likesDistributor: SharedViewModel
) : PageKeyedDataSource<Int, UiProduct>() {
    companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }

    val state = MutableLiveData<State>()
    /**
     * Holds the most recently launched load so invalidate can cancel it.
     */
    private var loadCollection: Job? = null

    enum class State {
        DONE, LOADING, ERROR
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiProduct>
    ) {
        // Nothing to do here
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiProduct>
    ) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            runCatching {
                repository.getProductsFromCollection(collectionId, params.key, params.requestedLoadSize)
            }.onSuccess {
                state.postValue(State.DONE)
                // The next key is the requested key plus one (key 3 gives 4), or null when the
                // response has no next page, which ends paging.
                callback.onResult(
                    it.products.map { product ->
                        with(UiProduct) { product.toUiProduct(
                            likesDistributor.likesData.value?.products ?: emptyList()
                        ) }
                    },
                    if (it.next != null) params.key + PAGE_KEY_STEP else null
                )
            }.onFailure {
                // Failure is reported only through state; the callback is not called.
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiProduct>
    ) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            runCatching {
                // The first load always asks for page 1, matching FIRST_PAGE.
                repository.getProductsFromCollection(collectionId, 1, params.requestedLoadSize)
            }.onSuccess {
                state.postValue(State.DONE)
                // There is no previous key because loadBefore loads nothing.
                callback.onResult(
                    it.products.map { product ->
                        with(UiProduct) { product.toUiProduct(
                            likesDistributor.likesData.value?.products ?: emptyList()
                        ) }
                    },
                    null,
                    if (it.next != null) SECOND_PAGE_KEY else null
                )
            }.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun invalidate() {
        // Cancelling first stops a pending load from delivering results into this invalidated
        // source.
        loadCollection?.cancel()
        super.invalidate()
    }
}

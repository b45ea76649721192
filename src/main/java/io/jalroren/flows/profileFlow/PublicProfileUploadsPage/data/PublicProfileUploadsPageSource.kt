/*
 * Pages a user's uploaded products forward into a PageKeyedDataSource and reports each load's
 * progress through the state LiveData. Each load launches a coroutine in a new MainScope that
 * calls the repository and hands the results to the paging callback. The first load asks for page
 * 1. Each later load asks for the page in its key and passes on the next key only while the
 * response has a next link. The latest job is kept so that invalidate can cancel it.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PublicProfileUploadsPageSource(
        val repository: PublicProfileUploadsRepo,
        val userName: String? = ""
)
    : PageKeyedDataSource<Int, OutfitUiProduct>()
{
    companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = FIRST_PAGE+1
        const val PAGE_KEY_STEP = 1
    }

    /**
     * Each load overwrites this, so it holds only the most recently launched job.
     */
    private var loadCollection: Job? = null
    val state = MutableLiveData<State>()


    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, OutfitUiProduct>) {}

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, OutfitUiProduct>) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            var items: UiItemPage
            try {
                items = repository.getUploads(FIRST_PAGE, params.requestedLoadSize, userName)
            }
            catch (e: Throwable) {
                // The callback is never called on failure, so paging stops for that load.
                state.postValue(State.ERROR)
                return@launch
            }

            // Only the first load can report EMPTY_RESULT. Later loads post DONE even when their
            // page is empty.
            state.postValue(
                    if (items.content.isNullOrEmpty()) State.EMPTY_RESULT else State.DONE
            )
            // A first page with a next link yields key 2, and the load after it asks for page 2
            // and yields key 3.
            val nextPageKey = if (items.next != null) FIRST_PAGE + 1 else null
            // Items that are not OutfitUiProduct are dropped. The previous key is null because
            // backward loading has an empty body.
            callback.onResult(items.content.filterIsInstance<OutfitUiProduct>(), null, nextPageKey)
        }
    }

    override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, OutfitUiProduct>) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            var items: UiItemPage
            try {
                items = repository.getUploads(params.key, params.requestedLoadSize, userName)
            }
            catch (e: Throwable) {
                state.postValue(State.ERROR)
                return@launch
            }

            state.postValue(State.DONE)
            val nextPageKey = if (items.next != null) params.key + PAGE_KEY_STEP else null
            callback.onResult(items.content.filterIsInstance<OutfitUiProduct>(), nextPageKey)
        }
    }

    override fun invalidate() {
        // Cancelling first stops a running fetch from delivering results to an invalidated source.
        loadCollection?.cancel()
        super.invalidate()
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT
    }
}

/*
 * Loads a collection's content page by page for a Paging list. Each load fetches a page from the
 * repository in a coroutine and hands the items and next key to the paging callback. Pages start
 * at 1, the initial load offers key 2 next, and each later load adds one to its key. A null next
 * link on a fetched page ends paging. The observable state reports loading, done or error around
 * each fetch.
 */
package io.jalroren.flows.exploreCollectionFollow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ExploreCollectionPageSource(
    private val repository: ExploreCollectionRepo,
    private val collectionId: Int = 0
) : PageKeyedDataSource<Int, Any>() {

    companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }

    enum class State { DONE, LOADING, ERROR }

    /**
     * Set with postValue, so it can be updated from any thread, and observers may miss
     * intermediate values.
     */
    val state = MutableLiveData<State>()
    /**
     * Keeps only the most recent load's job, since each load overwrites it.
     */
    private var loadCollection: Job? = null

    override fun loadBefore(
        params: LoadParams<Int>, callback: LoadCallback<Int, Any>) { // not used
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>)
    {
        state.postValue(State.LOADING)
        var page: UiItemPage? = null
        loadCollection = MainScope().launch {
            try {
                page = repository.getCollectionContent(
                    collectionId,
                    FIRST_PAGE,
                    params.requestedLoadSize
                )
            } catch (e: Throwable) {
                // The callback is never called on failure, so this load delivers no result.
                state.postValue(State.ERROR)
                return@launch
            }
            state.postValue(State.DONE)
            callback.onResult(
                page!!.content!!,
                null,
                if (page!!.next == null) null else SECOND_PAGE_KEY
            )
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>)
    {
        state.postValue(State.LOADING)
        var page: UiItemPage? = null
        loadCollection = MainScope().launch {
            try {
                page = repository.getCollectionContent(
                    collectionId,
                    params.key,
                    params.requestedLoadSize
                )
            } catch (e:Throwable) {
                state.postValue(State.ERROR)
                return@launch
            }
            state.postValue(State.DONE)
            callback.onResult(
                page!!.content!!,
                if (page!!.next == null) null else params.key + PAGE_KEY_STEP)
        }

    }

    override fun invalidate() {
        loadCollection?.cancel()
        // The repository's load data is reset before the superclass call invalidates this source.
        repository.resetLoadData()
        super.invalidate()
    }
}

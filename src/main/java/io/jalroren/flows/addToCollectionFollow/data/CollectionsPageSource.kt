/*
 * Loads collections page by page from the repository, forward only, inside coroutines launched on
 * a main scope. Each load posts LOADING to state, then DONE or ERROR. Page numbers start at 1 and
 * go up by one for as long as the response reports a next page. Invalidation cancels the most
 * recent load job.
 */
package io.jalroren.flows.addToCollectionFollow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription.Companion.toCollectionDescription
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CollectionsPageSource(
    private val collectionRepo: CollectionsRepository,
    private val searchQuery: String = ""
) : PageKeyedDataSource<Int, CollectionDescription>() {
    /**
     * Only the latest launched load is kept here, so invalidate can cancel just that one.
     */
    private var loadCollection: Job? = null
    val state = MutableLiveData<State>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CollectionDescription>
    ) {
        // postValue lets this run on whichever thread the paging library uses to call loadInitial.
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            runCatching {
                collectionRepo.getCollections(
                    FIRST_PAGE,
                    params.requestedLoadSize,
                    searchQuery
                )
            }
                .onSuccess {
                    state.postValue(State.DONE)
                    callback.onResult(
                        it.collectionData.map { collectionDto ->
                            collectionDto.toCollectionDescription()
                        },
                        null,
                        if (it.next != null) SECOND_PAGE_KEY else null
                    )
                }
                .onFailure {
                    // On failure the callback is never called, so no page arrives and ERROR is the
                    // only signal.
                    state.postValue(State.ERROR)
                }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            runCatching {
                collectionRepo.getCollections(
                    params.key,
                    params.requestedLoadSize,
                    searchQuery
                )
            }
                .onSuccess {
                    state.postValue(State.DONE)
                    callback.onResult(
                        it.collectionData.map { collectionDto ->
                            collectionDto.toCollectionDescription()
                        },
                        if (it.next != null) params.key + PAGE_KEY_STEP else null
                    )
                }
                .onFailure {
                    state.postValue(State.ERROR)
                }
        }
    }

    /**
     * Nothing is loaded backwards, because loadInitial passes null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) {
    }

    override fun invalidate() {
        // The pending load is cancelled before super.invalidate, so it does not deliver results to
        // a source that is no longer valid.
        loadCollection?.cancel()
        super.invalidate()
    }

    enum class State {
        DONE, LOADING, ERROR
    }

    companion object {
        const val PAGE_KEY_STEP = 1
        const val FIRST_PAGE = 1
        /**
         * The value is FIRST_PAGE plus PAGE_KEY_STEP, which equals 2.
         */
        const val SECOND_PAGE_KEY = FIRST_PAGE + PAGE_KEY_STEP
    }
}

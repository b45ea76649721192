/*
 * Pages collection descriptions from BrowseCollectionsRepo into the paging library, keyed by page
 * number starting at 1. loadInitial and loadAfter each launch a MainScope coroutine that fetches a
 * page, sets isLiked on its items from the shared likes data and converts them to
 * CollectionDescription. They pass on a next key only when the response has a next value. Progress
 * is posted to state as LOADING, then DONE or ERROR. The latest job is kept so invalidate can
 * cancel it.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams

import io.jalroren.SharedViewModel
import io.jalroren.data.models.LikesData
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionData
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BrowseCollectionsPageSourse(
    private val collectionRepo: BrowseCollectionsRepo,
    private val searchQuery: String = "",
    private val viewType: BrowseCollectionsFragment.Companion.CollectionsTab = BrowseCollectionsFragment.Companion.CollectionsTab.MyList,
    private val likesDistributor: SharedViewModel
) :
    PageKeyedDataSource<Int, CollectionDescription>() {
    /**
     * Only the most recently launched load is referenced here, so invalidate cancels just that
     * one.
     */
    private var loadCollection: Job? = null
    val state = MutableLiveData<State>()

    companion object {
        const val PAGE_KEY_STEP = 1
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
    }

    enum class State {
        DONE,
        LOADING,
        ERROR
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CollectionDescription>
    ) {
        // postValue lets the state update be posted from whatever thread the paging library calls
        // this on.
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            val request = runCatching {
                collectionRepo.getCollections(FIRST_PAGE, params.requestedLoadSize, searchQuery, viewType)
            }

            if (request.isSuccess) {
                val data = request.getOrThrow()
                state.postValue(State.DONE)
                // Runs before conversion, so isLiked is set on the data the descriptions are built
                // from.
                data.collectionData.nullify(likesDistributor.likesData.value)

                // The first page has no previous key, and its next key is FIRST_PAGE plus
                // PAGE_KEY_STEP, so 1 + 1 = 2 when more pages exist.
                callback.onResult(
                    data.collectionData.toCollectionsDescriptionPage(), null,
                    if (data.next != null) FIRST_PAGE + PAGE_KEY_STEP else null
                )
            }

            // On failure the callback is never called, so the error shows only through state.
            if (request.isFailure) {
                state.postValue(State.ERROR)
            }
        }
    }

    /**
     * Loading runs forward only, since the first page reports a null previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) = Unit

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            val request = runCatching {
                collectionRepo.getCollections(params.key, params.requestedLoadSize, searchQuery, viewType)
            }

            if (request.isSuccess) {
                val data = request.getOrThrow()
                state.postValue(State.DONE)
                data.collectionData.nullify(likesDistributor.likesData.value)

                // Key 3 with a next value gives 4, and a missing next value gives null, which ends
                // paging.
                callback.onResult(
                    data.collectionData.toCollectionsDescriptionPage(), if (data.next != null) params.key + PAGE_KEY_STEP else null
                )
            }

            if (request.isFailure) {
                state.postValue(State.ERROR)
            }
        }
    }


    override fun invalidate() {
        // The job is cancelled before the base invalidation.
        loadCollection?.cancel()
        super.invalidate()
    }


}

private fun List<CollectionData>.toCollectionsDescriptionPage(): List<CollectionDescription> {
    return map { with(CollectionDescription) { it.toCollectionDescription() } }
}

// Marks each collection as liked if its id is among the user's liked collections
private fun List<CollectionData>.nullify(likesData: LikesData?) {
    // A null likesData or a null collections list marks every item as not liked.
    forEach { collectionData ->
        collectionData.isLiked =
            likesData?.collections?.contains(collectionData.id) ?: false
    }
}

/*
 * Pages one user's collections from the repository into the paging library and marks each item as
 * liked when its id appears in the shared likes data. Load progress is reported through a State
 * LiveData. loadInitial always requests FIRST_PAGE_KEY. loadAfter requests the key the library
 * passes back. Each load runs on MainScope, and its Job is kept so that invalidate can cancel the
 * latest load. Paging only moves forward.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.SharedViewModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription.Companion.toCollectionDescription
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PublicProfileCollectionsPageSource(
    private val collectionRepo: PublicProfileCollectionsRepo,
    private val userName: String = "",
    private val likesDistributor: SharedViewModel
) : PageKeyedDataSource<Int, CollectionDescription>() {

    companion object {
        /**
         * Keys start at 1 and step by 1, so SECOND_PAGE_KEY is 2.
         */
        const val FIRST_PAGE_KEY = 1
        const val PAGE_KEY_STEP = 1
        const val SECOND_PAGE_KEY = FIRST_PAGE_KEY + PAGE_KEY_STEP
    }


    /**
     * Each load posts LOADING first, then DONE, EMPTY_RESULT or ERROR. postValue lets these be
     * posted from any thread.
     */
    var state: MutableLiveData<State> = MutableLiveData()

    enum class State {
        DONE, LOADING, ERROR, EMPTY_RESULT
    }

    /**
     * Each launch overwrites this, so only the most recent load can be cancelled.
     */
    private var loadCollection: Job? = null


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) {
        state.postValue(State.LOADING)
        loadCollection = MainScope().launch {
            // Any failure here, such as an unsuccessful response or a missing body, goes to
            // onFailure. That posts ERROR and never calls callback, so no page is delivered for
            // that key.
            runCatching { collectionRepo.getUserCollections(params.key, params.requestedLoadSize, userName) }
                .onSuccess {
                    state.postValue(State.DONE)
                    val formatedData =
                        it.collectionData.map { item ->
                            item.apply {
                                // The item is changed in place before mapping. If the likes data
                                // or its collections is null, isLiked is false.
                                isLiked =
                                    likesDistributor.likesData.value?.collections?.contains(this@apply.id)
                                        ?: false
                            }.toCollectionDescription()
                        }
                    // For example, key 3 with a next link gives 4. A null next ends paging.
                    val next = if (it.next != null) params.key + 1 else null
                    callback.onResult(formatedData, next)
                }
                .onFailure { state.postValue(State.ERROR) }

        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDescription>
    ) {
        //no need
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CollectionDescription>
    ) {
        state.postValue(State.LOADING)

        loadCollection = MainScope().launch {
            runCatching {
                collectionRepo.getUserCollections(
                    FIRST_PAGE_KEY,
                    params.requestedLoadSize,
                    userName
                )
            }
                .onSuccess {
                    val data = it.collectionData
                    state.postValue(
                        if (data.isNullOrEmpty()) {
                            // An empty page is still passed to callback as an empty list.
                            State.EMPTY_RESULT
                        } else {
                            State.DONE
                        }
                    )
                    val formatedData =
                        it.collectionData.map { item ->
                            item.apply {
                                isLiked =
                                    likesDistributor.likesData.value?.collections?.contains(this@apply.id)
                                        ?: false
                            }.toCollectionDescription()
                        }
                    val next = if (it.next != null) SECOND_PAGE_KEY else null
                    // The previous key is null because loadBefore never loads anything.
                    callback.onResult(formatedData, null, next)
                }
                .onFailure { state.postValue(State.ERROR) }
        }

    }

    override fun invalidate() {
        // Cancelling first stops an in-flight load from delivering into a source that is being
        // invalidated.
        loadCollection?.cancel()
        super.invalidate()
    }

}

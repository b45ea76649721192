/*
 * Pages user search results for the Paging library. The library calls loadInitial once for page 1
 * and then calls loadAfter with each key it is handed back. Both methods fetch through
 * UserSearchRepo in a coroutine and report progress through the shared state LiveData. Only
 * forward paging is supported, and invalidate cancels the latest fetch.
 */
package io.jalroren.flows.userSearchFlow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.followingFlow.data.model.FollowModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserSearchPageSource(
    private val repository: UserSearchRepo,
    private val searchQuery: String,
) : PageKeyedDataSource<Int, FollowModel>() {

    /**
     * EMPTY_RESULT is posted only by loadInitial, when the first page has no content; LOAD_INITIAL
     * marks the first fetch and LOADING marks later ones.
     */
    enum class State { DONE, LOADING, ERROR, EMPTY_RESULT, LOAD_INITIAL }

    val state = MutableLiveData<State>()
    /**
     * Holds only the most recently launched fetch, so invalidate cancels that one and not earlier
     * jobs still running.
     */
    private var loadLikedContentJob: Job? = null

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_KEY_STEP = 1
        const val SECOND_PAGE_KEY = 2
    }

    /**
     * No-op because loadInitial passes a null previous key, so the Paging library never asks for
     * earlier pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowModel>,
    ) = Unit

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowModel>,
    ) {
        state.postValue(State.LOADING)
        val coroutineScope = MainScope()
        loadLikedContentJob = coroutineScope.launch {
            runCatching {
                repository.searchUsers(params.key, params.requestedLoadSize, searchQuery)
            }.onSuccess { result ->
                state.postValue(State.DONE)
                // Page keys are page numbers: key 2 with a non-null next link yields key 3, while
                // a null next link ends paging.
                val nextKey = if (result.next != null) params.key + PAGE_KEY_STEP else null
                // Items in the content that are not FollowModel are dropped from the delivered
                // page.
                callback.onResult(result.content.filterIsInstance<FollowModel>(), nextKey)
            }.onFailure { state.postValue(State.ERROR) }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FollowModel>,
    ) {
        state.postValue(State.LOAD_INITIAL)
        val coroutineScope = MainScope()
        loadLikedContentJob = coroutineScope.launch {
            runCatching {
                repository.searchUsers(FIRST_PAGE, params.requestedLoadSize, searchQuery)
            }.onSuccess { result ->
                val state = if (!result.content.isNullOrEmpty()) State.DONE else State.EMPTY_RESULT
                this@UserSearchPageSource.state.postValue(state)
                // A non-null next link on page 1 makes key 2 the next key, which loadAfter then
                // requests.
                callback.onResult(
                    result.content.filterIsInstance<FollowModel>(),
                    null,
                    if (result.next != null) SECOND_PAGE_KEY else null
                )
            }.onFailure { state.postValue(State.ERROR) }
        }
    }

    override fun invalidate() {
        // Cancels the pending fetch so its result is not delivered after the source has been
        // invalidated.
        loadLikedContentJob?.cancel()
        super.invalidate()
    }
}

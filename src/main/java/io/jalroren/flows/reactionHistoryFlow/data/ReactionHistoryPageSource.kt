/*
 * Pages one outfit's reaction history from the repository and reports load status through
 * LiveData. loadInitial fetches page 1 and offers key 2 only when the response has a next page.
 * loadAfter fetches the given key and advances it by one, while loadBefore does nothing. Each load
 * runs in a coroutine launched on MainScope, and the latest Job is kept so that invalidate can
 * cancel it.
 */
package io.jalroren.flows.reactionHistoryFlow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReactionHistoryPageSource(
    internal val repository: ReactionsRepo, private val outfitId: Int
) : PageKeyedDataSource<Int, UiRecyclerItem>() {
    enum class State {
        DONE, LOADING, ERROR, EMPTY_RESULT
    }

    companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }

    /**
     * Observers get LOADING before each request, then DONE, ERROR, or EMPTY_RESULT (initial page
     * only); postValue lets any thread set it.
     */
    val state = MutableLiveData<State>()
    /**
     * Only the most recently launched load is held, so invalidate cancels just that one.
     */
    private var loadContentJob: Job? = null

    override fun loadAfter(
        params: LoadParams<Int>, callback: LoadCallback<Int, UiRecyclerItem>,
    ) {
        val currentPage = params.key
        state.postValue(State.LOADING)

        loadContentJob = MainScope().launch {
            runCatching {
                repository.getReactions(outfitId, currentPage, params.requestedLoadSize)
            }.onSuccess { response ->
                state.postValue(State.DONE)
                // Example: key 3 with a non-null next yields key 4; a null next ends paging.
                val nextPage = if (response.next != null) (currentPage + PAGE_KEY_STEP) else null
                callback.onResult(response.content, nextPage)
            }.onFailure {
                // On failure only ERROR is posted; the callback receives no result.
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>, callback: LoadCallback<Int, UiRecyclerItem>,
    ) {
        // Ничего не делаем
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UiRecyclerItem>,
    ) {
        state.postValue(State.LOADING)

        loadContentJob = MainScope().launch {
            runCatching {
                repository.getReactions(outfitId, FIRST_PAGE, params.requestedLoadSize)
            }.onSuccess { response ->
                state.postValue(if (response.content.isEmpty()) State.EMPTY_RESULT else State.DONE)
                // A null previous key means nothing loads before page 1.
                callback.onResult(
                    response.content,
                    null,
                    if (response.next == null) null else SECOND_PAGE_KEY,
                )
            }.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun invalidate() {
        loadContentJob?.cancel()
        super.invalidate()
    }
}

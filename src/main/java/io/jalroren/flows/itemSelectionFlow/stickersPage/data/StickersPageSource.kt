/*
 * Feeds a paging list with the stickers of one category by fetching each page from the repository
 * in a coroutine and publishing progress through a LiveData state. The paging library calls
 * loadInitial first, which requests page 1 and hands back key 2 when the response has a next link.
 * loadAfter then requests that key and passes on the key plus one, until no next link remains.
 * Only the most recently launched job is kept, and invalidate cancels it before invalidating the
 * source.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams

import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StickersPageSource(
    private val repository: StickersRepo,
    private val category: Int
) : PageKeyedDataSource<Int, UiSticker>() {

    private var loadLikedContentJob: Job? = null

    val state = MutableLiveData<State>()

    /**
     * Backward paging is not supported: the callback is never called, so nothing is ever
     * prepended.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiSticker>) = Unit

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiSticker>) {
        state.postValue(State.LOADING)

        loadLikedContentJob = MainScope().launch {
            val response = try {
                // The page key is used directly as the page number sent to the repository.
                repository.getStickers(params.key, params.requestedLoadSize, category)
            } catch (t: Throwable) {
                state.postValue(State.ERROR)
                // On failure the state becomes ERROR and the coroutine returns without calling the
                // callback.
                return@launch
            }

            state.postValue(State.DONE)

            // The next key is the current key plus PAGE_KEY_STEP, so key 2 yields 3; it is null
            // when the response has no next link, which ends paging.
            callback.onResult(
                response.content as List<UiSticker>,
                if (response.next != null) params.key + PAGE_KEY_STEP else null
            )
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiSticker>
    ) {
        state.postValue(State.LOAD_INITIAL)

        loadLikedContentJob = MainScope().launch {
            val response = try {
                repository.getStickers(FIRST_PAGE, params.requestedLoadSize, category)
            } catch (t: Throwable) {
                state.postValue(State.ERROR)
                return@launch
            }

            // A null or empty first page sets EMPTY_RESULT instead of DONE, so an empty category
            // can be told apart from a loaded one.
            state.postValue(
                if (response.content.isNullOrEmpty()) {
                    State.EMPTY_RESULT
                } else {
                    State.DONE
                }
            )

            callback.onResult(
                response.content as List<UiSticker>,
                null,
                if (response.next != null) SECOND_PAGE_KEY else null
            )
        }
    }

    override fun invalidate() {
        // Cancelling the pending request here stops it from delivering results after the source
        // has been invalidated.
        loadLikedContentJob?.cancel()
        super.invalidate()
    }

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_KEY_STEP = 1
        const val SECOND_PAGE_KEY = 2
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT,
        LOAD_INITIAL
    }
}

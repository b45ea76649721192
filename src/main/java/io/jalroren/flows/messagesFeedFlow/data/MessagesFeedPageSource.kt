/*
 * Serves a forward-only paged list of messages from MessagesFeedRepo, with pages numbered from 1,
 * and reports each load through the state LiveData. loadInitial fetches page 1. loadAfter fetches
 * the key it is given. Each of them returns the next key only when the page has a next link. On
 * failure the state becomes ERROR and the callback is not called.
 */
package io.jalroren.flows.messagesFeedFlow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.messagesFeedFlow.data.models.MessageUIModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MessagesFeedPageSource(
    private val repository: MessagesFeedRepo,
) : PageKeyedDataSource<Int, MessageUIModel>() {

    companion object {
        /**
         * Pages are one-based; the first request always asks for page 1, and the next key after it
         * is 2 and grows by 1 per page.
         */
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT
    }

    /**
     * Posted from both load methods, so observers see LOADING first and then DONE, EMPTY_RESULT or
     * ERROR.
     */
    val state = MutableLiveData<State>()
    /**
     * Holds only the most recent launch; each load overwrites it, so invalidate can cancel the
     * latest job only.
     */
    private var loadLikedContentJob: Job? = null

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MessageUIModel>
    ) {
        // Only forward paging is supported
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MessageUIModel>
    ) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            val size = params.requestedLoadSize
            val response = runCatching {
                repository.getMessages(FIRST_PAGE)
            }

            // EMPTY_RESULT applies only to the first page; a later empty page still reports DONE.
            response.onSuccess { uiItemPage ->
                state.postValue(
                    if (uiItemPage.content.isNullOrEmpty()) State.EMPTY_RESULT
                    else State.DONE
                )
                // Previous key is null because loadBefore does nothing; if page 1 has a next link,
                // the next key is SECOND_PAGE_KEY (2), otherwise null and paging stops.
                callback.onResult(uiItemPage.content.filterIsInstance<MessageUIModel>(), null, if (uiItemPage.next != null) SECOND_PAGE_KEY else null)
            }

            response.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MessageUIModel>
    ) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            val nextKey = params.key
            val response = runCatching {
                repository.getMessages(nextKey)
            }

            response.onSuccess { uiItemPage ->
                state.postValue(State.DONE)
                // Example: key 3 with a next link yields next key 4; without it, null ends the
                // list.
                callback.onResult(uiItemPage.content.filterIsInstance<MessageUIModel>(), if (uiItemPage.next != null) nextKey + PAGE_KEY_STEP else null)
            }

            response.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun invalidate() {
        // Cancels the pending load before the source is marked invalid.
        loadLikedContentJob?.cancel()
        super.invalidate()
    }
}

/*
 * Adapts ChallengesRepo to the paging library's page-keyed source, where integer page keys start
 * at FIRST_PAGE and grow by PAGE_KEY_STEP. The paging library calls loadInitial for the first page
 * and loadAfter for each later one. Each load starts a new main-thread coroutine, posts a start
 * state, and on success posts a final state and hands the page's items and next key to the
 * callback. On failure it reports the error to errorHandler and posts ERROR without calling the
 * callback. Only the latest load's job is kept, so invalidate cancels that one.
 */
package io.jalroren.flows.challengesFlow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.flows.challengesFlow.data.ChallengesRepo.Companion.ChallengeContentType
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChallengesPageSource(
    private val repository: ChallengesRepo,
    private val contentType: ChallengeContentType = ChallengeContentType.POPULAR,
    private val errorHandler: ErrorHandler,
    private val preload: Boolean
) : PageKeyedDataSource<Int, ChallengeUiModel>() {

    /**
     * Observers see LOAD_INITIAL or LOADING when a request starts and then DONE, EMPTY_RESULT or
     * ERROR; postValue allows setting it from any thread.
     */
    val state = MutableLiveData<State>()
    /**
     * Each new load overwrites this reference, so only the most recently launched request can be
     * cancelled.
     */
    private var loadLikedContentJob: Job? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChallengeUiModel>
    ) {
        state.postValue(State.LOAD_INITIAL)

        loadLikedContentJob = MainScope().launch {
            runCatching {
                // The preload flag matters in the repository only for the POPULAR first page,
                // where it allows reuse of the cached response.
                repository.getChallenges(contentType, FIRST_PAGE, params.requestedLoadSize, preload)
            }.onSuccess { page ->
                state.postValue(if (page.content.isNullOrEmpty()) State.EMPTY_RESULT else State.DONE)
                // The next key is FIRST_PAGE + PAGE_KEY_STEP = 2 when the server reports a next
                // page; null stops further loadAfter calls, and the previous key is null because
                // paging only moves forward.
                callback.onResult(
                    page.content as List<ChallengeUiModel>,
                    null,
                    if (page.next != null) FIRST_PAGE + PAGE_KEY_STEP else null
                )
            }.onFailure { e ->
                errorHandler.handleThrowable(e)
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChallengeUiModel>
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ChallengeUiModel>) {
        state.postValue(State.LOADING)

        loadLikedContentJob = MainScope().launch {
            runCatching {
                // Later pages pass true for preload, but the repository serves its cache only for
                // page key 1, so these always hit the network.
                repository.getChallenges(contentType, params.key, params.requestedLoadSize, true)
            }.onSuccess { page ->
                state.postValue(State.DONE)
                // For example, key 3 with a next page reported gives next key 4.
                callback.onResult(
                    page.content as List<ChallengeUiModel>,
                    if (page.next != null) params.key + PAGE_KEY_STEP else null
                )
            }.onFailure { e ->
                errorHandler.handleThrowable(e)
                state.postValue(State.ERROR)
            }
        }
    }

    override fun invalidate() {
        // Cancelling before invalidation keeps a pending request from delivering its result after
        // the source is discarded.
        loadLikedContentJob?.cancel()
        super.invalidate()
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT,
        LOAD_INITIAL
    }

    companion object {
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }
}

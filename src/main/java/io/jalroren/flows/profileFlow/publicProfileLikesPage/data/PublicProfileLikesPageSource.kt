/*
 * Supplies a paged list of liked items for one user name and content type, fetching each page from
 * the repository in a main-scope coroutine. loadInitial requests page 1 and loadAfter requests the
 * key it is given; both post progress to the shared state LiveData before handing results to the
 * paging callback. The job of the latest load is kept so that invalidate can cancel it. Backward
 * loading does nothing.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PublicProfileLikesPageSource(
    val repository: PublicProfileLikesRepo,
    val userName: String = "",
    val contentType: PublicProfileLikesFragment.Companion.ContentType = PublicProfileLikesFragment.Companion.ContentType.Products
) : PageKeyedDataSource<Int, Any>() {

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_KEY_STEP = 1
        const val SECOND_PAGE_KEY = 2
    }

    /**
     * Each load overwrites this, so invalidate cancels only the most recently launched request.
     */
    private var loadLikedContentJob: Job? = null
    val state: MutableLiveData<State> = MutableLiveData()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        // No-op
    }
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            runCatching {
                repository.getLikedContent(contentType, userName, params.key, params.requestedLoadSize)
            }.onSuccess { response ->
                state.postValue(State.DONE)
                // A next link yields the following key (page 2 gives 3); without one the key is
                // null and paging stops.
                callback.onResult(response.content, if (response.next != null) params.key + PAGE_KEY_STEP else null)
            }.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            runCatching {
                repository.getLikedContent(contentType, userName, FIRST_PAGE, params.requestedLoadSize)
            }.onSuccess { response ->
                state.postValue(if (response.content.isNullOrEmpty()) State.EMPTY_RESULT else State.DONE)
                // Page 1 is first, so the previous key is null; a next link makes page 2 the key
                // for the first loadAfter.
                callback.onResult(response.content, null, if (response.next != null) SECOND_PAGE_KEY else null)
            }.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun invalidate() {
        loadLikedContentJob?.cancel()
        super.invalidate()
    }

    enum class State {
        DONE,
        LOADING,
        ERROR,
        EMPTY_RESULT
    }
}

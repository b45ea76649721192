/*
 * Loads challenge outfits page by page from ChallengeRepo: loadInitial fetches the first page and
 * loadAfter fetches each later one, each on a main-scope coroutine. Every load posts LOADING to
 * the shared state LiveData, then DONE, EMPTY_RESULT or ERROR. Each load stores its coroutine in
 * one job field, which invalidate cancels. The integer page key is passed straight to the
 * repository as the offset.
 */
package io.jalroren.flows.challengeFollow.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChallengeOutfitsPageSource(
    private val repository: ChallengeRepo,
    private val challengeId: Int,
    private val feedType: ChallengeRepo.Companion.OutfitFeedType = ChallengeRepo.Companion.OutfitFeedType.POPULAR
) : PageKeyedDataSource<Int, Any>() {

    val state: MutableLiveData<State> = MutableLiveData()

    enum class State {
        DONE, LOADING, ERROR, EMPTY_RESULT
    }

    /**
     * Holds only the most recent load's job; starting a new load overwrites it without cancelling
     * the earlier one.
     */
    private var loadLikedContentJob: Job? = null

    /**
     * Left empty: the list only grows forward, so no earlier page is ever delivered.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Any>
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            val res = runCatching {
                repository.getOutfitFeed(
                    challengeId = challengeId,
                    type = feedType,
                    offset = params.key,
                    limit = params.requestedLoadSize
                )
            }
            res.onSuccess { uiItemPage ->
                state.postValue(State.DONE)
                // The next key is the current key plus PAGE_KEY_STEP, so key 2 becomes 3. A null
                // next on the page gives a null key, which ends the paging.
                callback.onResult(
                    uiItemPage.content,
                    if (uiItemPage.next != null) params.key + PAGE_KEY_STEP else null
                )
            }
            // The callback is not called here, so no items are delivered for this key.
            res.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        state.postValue(State.LOADING)
        loadLikedContentJob = MainScope().launch {
            val res = runCatching {
                repository.getOutfitFeed(
                    challengeId = challengeId,
                    type = feedType,
                    offset = FIRST_PAGE,
                    limit = params.requestedLoadSize
                )
            }
            res.onSuccess { uiItemPage ->
                state.postValue(if (uiItemPage.content.isNullOrEmpty()) State.EMPTY_RESULT else State.DONE)
                // The previous key is null because nothing comes before the first page.
                callback.onResult(
                    uiItemPage.content,
                    null,
                    if (uiItemPage.next != null) SECOND_PAGE_KEY else null
                )
            }
            res.onFailure {
                state.postValue(State.ERROR)
            }
        }
    }

    companion object {
        /**
         * Because keys are used directly as offsets, the offsets run 1, 2, 3, one per page rather
         * than one per item.
         */
        const val FIRST_PAGE = 1
        const val SECOND_PAGE_KEY = 2
        const val PAGE_KEY_STEP = 1
    }

    override fun invalidate() {
        // Cancels the latest pending load before the source is marked invalid.
        loadLikedContentJob?.cancel()
        super.invalidate()
    }
}

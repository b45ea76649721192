/*
 * Feeds pages of recycler items to the legacy paging PageKeyedDataSource by running a subclass's
 * suspend loadContent in a main-thread coroutine and posting progress to the state LiveData.
 * loadInitial, loadAfter and loadBefore each launch that loader and turn the page's next/previous
 * markers into keys. Keys are either decimal page counters or the marker strings themselves. When
 * placeholders go out first, the loaded page or error is kept in initialResult and the source
 * invalidates itself. loadInitial then hands that stored result to processInitialResult without
 * loading again.
 */
package io.jalroren.base.bazePaging

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.base.jalrorenExceptions.responseExceptions.pagingExceptions.InvalidPageException
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

private const val PAGE_KEY_STEP = 1
private const val FIRST_PAGE = 1
/**
 * Equals 2: in counter mode it is the next key after an initial load from page 1 that had no
 * caller-given start key.
 */
private const val SECOND_PAGE_KEY = FIRST_PAGE + PAGE_KEY_STEP

/**
 * With isKeyCounter true, keys are decimal page numbers; with it false, keys are the strings the
 * loaded pages return, and the first request uses firstPageKey.
 */
abstract class BaseSuspendPageSource(
    private val isKeyCounter: Boolean = true,
    private val firstPageKey: String = ""
) : PageKeyedDataSource<String, UiRecyclerItem>() {

    /**
     * Written with postValue from the load paths, so observers may see only the latest of quickly
     * posted states.
     */
    val state = MutableLiveData<PagingLoadState>()
    /**
     * Stays 0 until an initial page with content arrives.
     */
    val count = MutableLiveData<Any>(0)

    /**
     * Starts true; setHidePlaceholdersIfError can only turn it off, and then a failed load under
     * placeholders leaves them in place.
     */
    var hidePlaceholdersIfError = true
        private set
    private var loadContentJob: Job? = null

    @Volatile var showPlaceholders = true
    @Volatile var errorHandler: ErrorHandler? = null
    /**
     * A non-null value makes loadInitial skip loading; it is cleared once delivered and on
     * invalidate.
     */
    @Volatile var initialResult: Pair<Throwable?, UiItemPage>? = null
    @Volatile var initialLoadParams: Bundle? = null
    var placeholdersList: List<UiRecyclerItem>? = null

    abstract suspend fun loadContent(
        key: String,
        pageSize: Int,
        args: Bundle?
    ): UiItemPage

    final override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, UiRecyclerItem>
    ) {
        state.postValue(PagingLoadState.LOADING)
        // Only the latest launched job is kept, so cancel and invalidate reach just that one.
        loadContentJob = MainScope().launch {
            val response = try {
                loadContent(
                    params.key,
                    params.requestedLoadSize,
                    null
                )
            } catch (cause: Throwable) {
                // The callback is never called on failure, so this page request gets no result.
                state.postValue(PagingLoadState.ERROR)
                errorHandler?.handleThrowable(cause)
                return@launch
            }
            state.postValue(PagingLoadState.DONE)
            callback.onResult(
                response.content,
                response.next?.let {
                    // In counter mode the marker is only a has-more flag: key "3" yields "4", and
                    // a non-numeric key yields null, which ends paging this way.
                    if (isKeyCounter) {
                        params.key.toIntOrNull()?.let { it1 ->
                            (it1 + PAGE_KEY_STEP).takeIf { it > 0 }?.toString()
                        }
                    } else {
                        it
                    }
                }
            )
        }
    }

    final override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, UiRecyclerItem>
    ) {
        state.postValue(PagingLoadState.LOADING)
        loadContentJob = MainScope().launch {
            val response = try {
                loadContent(
                    params.key,
                    params.requestedLoadSize,
                    null
                )
            } catch (cause: Throwable) {
                state.postValue(PagingLoadState.ERROR)
                errorHandler?.handleThrowable(cause)
                return@launch
            }
            state.postValue(PagingLoadState.DONE)
            callback.onResult(
                response.content,
                response.previous?.let {
                    if (isKeyCounter) {
                        // Key "1" gives 0, which takeIf drops, so no page before the first is
                        // requested.
                        params.key.toIntOrNull()?.let { it1 ->
                            (it1 - PAGE_KEY_STEP).takeIf { it > 0 }?.toString()
                        }
                    } else {
                        it
                    }
                }
            )
        }
    }

    final override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, UiRecyclerItem>
    ) {
        // Returns right after the stored result is delivered, so no new load starts.
        initialResult?.let { processInitialResult(it, callback); return }
        val isShowPlaceholders = showPlaceholders
        // Local copy shadows the field, so the rest of this load uses the list as it was now.
        val placeholdersList = if (isShowPlaceholders) placeholdersList else null
        // Placeholders are delivered with null keys, so nothing loads around them until the source
        // is invalidated.
        placeholdersList?.let { callback.onResult(it, null, null) }
        state.postValue(PagingLoadState.LOAD_INITIAL)
        loadContentJob = MainScope().launch {
            val pageInfo = try {
                // A start key in the bundle wins; otherwise counter mode starts at "1" and key
                // mode at firstPageKey.
                loadContent(
                    initialLoadParams?.getString(INITIAL_PAGE_KEY)
                        ?: if (isKeyCounter) "$FIRST_PAGE" else firstPageKey,
                    params.requestedLoadSize,
                    initialLoadParams
                )
            } catch (t: Throwable) {
                // A load cancelled by invalidate() ends here: its cancellation is no result for the
                // next source to take (a search during a load showed nothing and never loaded).
                ensureActive()
                if (placeholdersList != null) {
                    if (hidePlaceholdersIfError) {
                        // An InvalidPageException for a caller-given start key is not reported:
                        // the plain invalidate clears any pending result and reloads.
                        if (t !is InvalidPageException
                            || initialLoadParams?.getString(INITIAL_PAGE_KEY) == null
                        ) {
                            initialResult = t.to(UiItemPage())
                            // super.invalidate is used because this class's invalidate would erase
                            // the initialResult just stored.
                            super.invalidate()
                        } else {
                            invalidate()
                        }
                    }
                } else if (t !is InvalidPageException
                    || initialLoadParams?.getString(INITIAL_PAGE_KEY) == null
                ) {
                    processInitialResult(t.to(UiItemPage()), callback)
                } else {
                    invalidate()
                }
                return@launch
            }

            if (placeholdersList != null) {
                // Placeholders were already delivered, so the loaded page is handed over
                // through a new initial load that picks up initialResult
                initialResult = null to pageInfo
                // Same reason as the error path: super.invalidate keeps initialResult for the next
                // loadInitial.
                super.invalidate()
            } else {
                processInitialResult(null to pageInfo, callback)
            }
        }
    }

    fun processInitialResult(
        pair: Pair<Throwable?, UiItemPage>,
        callback: LoadInitialCallback<String, UiRecyclerItem>
    ) {
        // On error the state and handler are told, and the callback is not called.
        pair.first?.let {t ->
            state.postValue(PagingLoadState.LOAD_INITIAL_ERROR)
            errorHandler?.handleThrowable(t)
            initialResult = null
            return
        }
        val list = pair.second.content
        if (list.isNullOrEmpty()) {
            state.postValue(PagingLoadState.EMPTY_RESULT)
        } else {
            state.postValue(PagingLoadState.DONE)
            count.postValue(pair.second.count)
        }
        // With a numeric start key "5" the previous key is "4". With "1" or a non-numeric key,
        // counter mode gets null and key mode falls back to the page's own marker.
        val previous = pair.second.previous?.let {startOfPage ->
            val initialPageStart = initialLoadParams?.getString(INITIAL_PAGE_KEY)
            (if (initialPageStart != null) {
                initialPageStart.toIntOrNull()?.let {
                    (it - PAGE_KEY_STEP).takeIf { it > 0 }?.toString()
                }
            } else null) ?: if (isKeyCounter) null else startOfPage
        }

        // Start key "5" gives "6". Without a start key, counter mode gives "2" and key mode uses
        // the page's marker.
        val next = pair.second.next?.let { endOfPage ->
            val initialPageStart = initialLoadParams?.getString(INITIAL_PAGE_KEY)
            (if (initialPageStart != null) {
                initialPageStart.toIntOrNull()?.let {
                    (it + PAGE_KEY_STEP).takeIf { it > 0 }?.toString()
                }
            } else null) ?: if (isKeyCounter) "$SECOND_PAGE_KEY" else endOfPage
        }
        callback.onResult(list, previous, next)
        initialResult = null
    }

    fun setHidePlaceholdersIfError() {
        hidePlaceholdersIfError = false
    }

    /**
     * CANCELED is posted only when a job was still running.
     */
    fun cancel() {
        if (loadContentJob?.isActive == true) {
            loadContentJob?.cancel()
            state.postValue(PagingLoadState.CANCELED)
        }
    }

    /**
     * Stops the running load and drops any pending result before the source is marked invalid.
     */
    override fun invalidate() {
        loadContentJob?.cancel()
        initialResult = null
        super.invalidate()
    }

    companion object {
        private const val INITIAL_PAGE_KEY =
            "io.jalroren.base.bazePaging.BaseSuspendPageSource.initialPageKey"

        /**
         * Writes into the given bundle and returns it, or builds a new bundle when it is null.
         */
        fun addInitialPageKey(bundle: Bundle?, key: String): Bundle = bundle?.apply {
            putString(INITIAL_PAGE_KEY, key)
        } ?: bundleOf(
            INITIAL_PAGE_KEY to key
        )
    }
}

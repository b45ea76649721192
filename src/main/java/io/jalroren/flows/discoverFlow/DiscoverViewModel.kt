/*
 * Backs the Discover search field. Text changes set queryString and toggle the clear button, then
 * either emit inputCleared for an empty field or run a search. A search hands the query to
 * DiscoverDataSourceFactory, whose current source also feeds the load state exposed as state.
 * Likes are read from and written to SharedViewModel's likesData rather than kept here.
 */
package io.jalroren.flows.discoverFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseSuspendPageSource
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.data.models.LikesData
import io.jalroren.flows.discoverFlow.data.DiscoverDataSourceFactory
import toothpick.InjectConstructor

/**
 * Outfit search of the legacy Discover screens. The paged results are built on the first search,
 * announced through requestState; later queries only invalidate the current source.
 */
@InjectConstructor
class DiscoverViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: DiscoverDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    companion object {
        private const val PAGE_SIZE = 20
        private const val PREFETCH_DISTANCE = 10
    }

    private val _clearSearchButtonState = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean> = _clearSearchButtonState

    private val _inputCleared = MutableLiveData<Event<Any>>()
    val inputCleared: LiveData<Event<Any>> = _inputCleared

    private val _requestState = MutableLiveData<Event<String>>()
    val requestState: LiveData<Event<String>> = _requestState

    val likesData: LiveData<LikesData?> = sharedViewModel.likesData

    /**
     * switchMap follows whichever source the factory currently holds, so state keeps working after
     * an invalidation swaps in a new source; the cast assumes that source is a
     * BaseSuspendPageSource.
     */
    @Suppress("UNCHECKED_CAST")
    val state: LiveData<PagingLoadState> =
        (dataSourceFactory.sourceLiveData as LiveData<BaseSuspendPageSource>).switchMap { it.state }

    /**
     * Set only inside the lazy block below, so search() touches searchResults only after something
     * has read it; without the flag the first search would build the list itself.
     */
    private var isSearchStarted = false

    @Suppress("UNCHECKED_CAST")
    val searchResults: LiveData<PagedList<UiRecyclerItem>> by lazy {
        isSearchStarted = true
        // Placeholders are off, so the list holds only loaded items: 20 on the first load and on
        // each page, with the next page requested 10 items before the end.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPrefetchDistance(PREFETCH_DISTANCE)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(dataSourceFactory, config).build() as LiveData<PagedList<UiRecyclerItem>>
    }

    var queryString = ""
        private set

    /**
     * before is the number of replaced characters, so the same text with before > 0 still passes;
     * for example, queryString "red" and a callback ("red", 1) search again.
     */
    fun onSearchQueryChanged(charSequence: CharSequence?, before: Int) {
        val query = charSequence?.toString() ?: ""
        // An empty field that was already empty fires no new search.
        if (query == queryString && before == 0) return
        queryString = query
        // An empty query clears without a search, so the last results stay in the current source.
        if (query.isEmpty()) {
            _clearSearchButtonState.value = false
            _inputCleared.value = Event(Any())
            return
        }
        _clearSearchButtonState.value = true
        search()
    }

    /** The keyboard's search action runs the typed query again. */
    fun onRequestSearch() = search()

    /**
     * The factory keeps the old query until the next search, since only this class's state is
     * reset.
     */
    fun onClearSearchQueryClicked() {
        queryString = ""
        _clearSearchButtonState.value = false
        _inputCleared.value = Event(Any())
    }

    fun setOutfitLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setOutfitLikedState(id, isLiked)
    }

    private fun search() {
        // The query is set before invalidation, so it is already in place when the paging library
        // asks the factory for a replacement source.
        dataSourceFactory.setSearchQuery(queryString)
        if (isSearchStarted) {
            searchResults.value?.dataSource?.invalidate()
        }
        // Wrapped in an Event so each search is delivered once, even to an observer that
        // resubscribes.
        _requestState.value = Event(queryString)
    }
}

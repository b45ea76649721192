/*
 * Drives a paged user search: each text change stores queryString, hands it to
 * UserSearchDataSourceFactory and invalidates the current source so that a new one loads that
 * query. Event LiveData report the first request and cleared input, a Boolean drives the clear
 * button, and following state passes through SharedViewModel.
 */
package io.jalroren.flows.userSearchFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.userSearchFlow.data.UserSearchDataSourceFactory
import io.jalroren.flows.userSearchFlow.data.UserSearchPageSource
import toothpick.InjectConstructor

@InjectConstructor
class UserSearchViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: UserSearchDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    companion object {
        private const val PAGE_SIZE = 40
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE
        /**
         * The next 40-item page starts loading once the list is within 30 items of its end.
         */
        private const val PREFETCH_DIST = PAGE_SIZE - 10
    }

    private val _requestState = MutableLiveData<Event<Any>>()
    val requestState: LiveData<Event<Any>>
        get() = _requestState

    private val _inputCleared = MutableLiveData<Event<Any>>()
    val inputCleared: LiveData<Event<Any>>
        get() = _inputCleared

    private val _clearSearchButtonState = MutableLiveData<Boolean?>(false)
    val clearSearchButtonState: LiveData<Boolean?>
        get() = _clearSearchButtonState

    var queryString: String = ""
        private set

    /**
     * Built on first access, seeding the factory with the query as it stands then; later queries
     * reach it only through invalidation.
     */
    val searchResults by lazy {
        dataSourceFactory.setSearchQuery(queryString)

        LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder().setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setPrefetchDistance(PREFETCH_DIST)
                .setEnablePlaceholders(false).build()
        ).build()
    }

    fun onSearchQueryChanged(query: CharSequence?, start: Int) {
        queryString = query.toString()

        if (query.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
            _inputCleared.value = Event(Any())
        } else if (start == 0) {
            _clearSearchButtonState.value = true
        }

        // Only the first call emits this event, since nothing here resets it.
        if (_requestState.value == null) {
            _requestState.value = Event(Any())
        }

        if (queryString.isNotEmpty()) {
            //todo debounce
            dataSourceFactory.setSearchQuery(queryString)
            // Reading searchResults builds it if needed; invalidating makes the factory create a
            // source for the new query.
            searchResults.value?.dataSource?.invalidate()
        }
    }

    val followingsData get() = sharedViewModel.followingsData

    fun setFollowingsState(name: String, hasFollow: Boolean) {
        sharedViewModel.setFollowingsState(name, hasFollow)
    }

    /**
     * Each read makes a new switchMap that follows the state of whichever source the factory
     * produced last.
     */
    val state get() = dataSourceFactory.sourceLiveData.switchMap(UserSearchPageSource::state)

    /**
     * The keyboard's search action runs the search for the current text again.
     */
    fun onSearchRequested(query: CharSequence?) {
        // Null becomes empty, so nothing is searched; the button and event LiveData are left
        // untouched.
        queryString = query?.toString() ?: ""
        if (queryString.isNotEmpty()) {
            dataSourceFactory.setSearchQuery(queryString)
            searchResults.value?.dataSource?.invalidate()
        }
    }

}

/*
 * Backs a paged, searchable list of collections split by tab. The query and tab are stored here
 * and copied into BrowseCollectionsDataSourceFactory, and then the current data source is
 * invalidated so paging rebuilds it with them. Clicks become route events, and preview URLs load
 * in a coroutine whose failures go to errorHandler.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.addPreviewUrls
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsPageSourse
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data.BrowseCollectionsRepo

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class BrowseCollectionsViewModel(
    errorHandler: ErrorHandler,
    private val endpoints: ICollectionEndpoints,
    private val _repository: BrowseCollectionsRepo,
    private val dataSourceFactory: BrowseCollectionsDataSourceFactory
) : BaseViewModel(errorHandler) {

    /**
     * Pages hold 40 items and the first load hint is 40; the next page is requested once scrolling
     * comes within 12 items of the loaded end.
     */
    companion object {
        private const val COLLECTIONS_PAGE_SIZE = 40
        private const val COLLECTIONS_PREFETCH_DIST = 12
        private const val INITIAL_LOAD_SIZE = 40
    }

    private val _clearSearchButtonState = MutableLiveData<Boolean>(false)
    val clearSearchButtonState: LiveData<Boolean> = _clearSearchButtonState

    private val _rout = MutableLiveData<Event<ParentSelectionRouter.ParentSelectionRout>>()
    val rout: LiveData<Event<ParentSelectionRouter.ParentSelectionRout>> = _rout

    var queryString: String = ""
        private set
    var currentTab: BrowseCollectionsFragment.Companion.CollectionsTab = BrowseCollectionsFragment.Companion.CollectionsTab.MyList
        private set

    /**
     * Built on first read, after the current query and tab reach the factory; with placeholders
     * off, the list holds only loaded rows.
     */
    val collectionsData by lazy {
        dataSourceFactory.setSearchQuery(queryString)
        dataSourceFactory.setViewType(currentTab)
        val config = PagedList.Config.Builder()
            .setPageSize(COLLECTIONS_PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(COLLECTIONS_PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(dataSourceFactory, config).build()
    }


    /**
     * Each read builds a new switchMap onto the page source the factory last published.
     */
    val state
        get() = dataSourceFactory.collectionsSourceLiveData.switchMap(
            BrowseCollectionsPageSourse::state
        )

    /**
     * Reloads unless the text is empty and count is 0. The clear button hides on empty text and
     * shows on non-empty text with count 0; "ab" with count 1 reloads and leaves the button
     * unchanged.
     */
    fun onSearchQueryChanged(s: CharSequence?, count: Int) {
        if(!s.isNullOrEmpty() || count > 0){
            queryString = s.toString()
            onRequestUpdated()
        }
        if (s.isNullOrEmpty()) {
            _clearSearchButtonState.value = false
        } else if (count == 0) {
            _clearSearchButtonState.value = true
        }
    }

    fun onCollectionClicked(data: CollectionDescription) {
        _rout.value = Event(ParentSelectionRouter.ParentSelectionRout.ViewCollection(data))
    }

    /**
     * Reading collectionsData builds the list if needed; invalidating makes the factory create a
     * fresh source with the values just set.
     */
    fun onRequestUpdated() {
        dataSourceFactory.setSearchQuery(queryString)
        dataSourceFactory.setViewType(currentTab)
        collectionsData.value?.dataSource?.invalidate()
    }

    /**
     * A null tab is ignored; when shouldRequestUpdate is false, the stored tab waits for the next
     * reload.
     */
    fun onTabSwitched(currentTab: BrowseCollectionsFragment.Companion.CollectionsTab?, shouldRequestUpdate: Boolean) {
        currentTab?.let {
            this.currentTab = it
            if(shouldRequestUpdate) onRequestUpdated()
        }
    }

    /**
     * Submitting the search runs the list again with the submitted text as the query.
     */
    fun onSubmitQuery(query: String?) {
        queryString = query ?: ""
        onRequestUpdated()
    }

    val isUserHasCollection get() = _repository.isUserHasCollection

    /**
     * Cancelled with viewModelScope when the ViewModel is cleared; the returned Job allows earlier
     * cancellation.
     */
    fun addPreviewUrlsTo(description: CollectionDescription, onSusses: (CollectionDescription) -> Unit): Job {
        return viewModelScope.launch {
            runCatching {
                addPreviewUrls(description, endpoints)
            }.onSuccess(onSusses)
                .onFailure { errorHandler.handleThrowable(it) }
        }
    }
}

/*
 * Runs a paged suggestion search as a view model on one shared SuggestSearchDataSourceFactory.
 * initSearch marks the search active, hands the factory skeleton placeholders and starts a load;
 * each later query change pushes the text into the factory and reloads. The base paging state is
 * remapped to the four SearchState values for observers. Closing clears the query, tag and
 * placeholders on the factory, can emit the query captured at opening so it can be restored, and
 * can reload. The active flag gates every entry point, so text changes that arrive while closed
 * are ignored.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import io.jalroren.R
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.ItemDimensions
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.searchQueryCache.ISearchQueryCache
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.recyclerUtils.setIds
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.SuggestSearchDataSourceFactory
import toothpick.InjectConstructor

@InjectConstructor
class SuggestSearcherNew(
    errorHandler: ErrorHandler,
    private val tag: ISuggestSearcher.Tag,
    private val target: SearchTarget,
    private val dataSourceFactory: SuggestSearchDataSourceFactory,
    private val lastSearchCache: ISearchQueryCache
) : BasePagingViewModel<SuggestSearchDataSourceFactory>(errorHandler, dataSourceFactory), ISuggestSearcher {

    override val submitEmptyContent = false

    private var suggestSearchQueryString = ""
    /**
     * Holds the query given to initSearch; it is non-null only while open, and closeSuggestSearch
     * uses it to restore the outer query.
     */
    private var previousQueryString: String? = null

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE

    override val prefetchDistance: Int = PREFETCH_DIST

    /**
     * Last result passed to insertSearchResultRequest; empty means nothing has been inserted in
     * this session.
     */
    private var insertedResult = ""

    private val _isSuggestSearchActive: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSuggestSearchActive: LiveData<Boolean> = _isSuggestSearchActive

    private val _insertSuggestSearchResultEvent = MutableLiveData<Event<String>>()
    val insertSearchResultEvent: LiveData<Event<String>> = _insertSuggestSearchResultEvent

    private val _restoreQueryEvent = MutableLiveData<Event<String>>()
    val restoreQueryEvent: LiveData<Event<String>> = _restoreQueryEvent

    /**
     * Each read builds a new switchMap over the base state, so observers get a fresh LiveData on
     * every access.
     */
    val suggestSearchState: LiveData<ISuggestSearcher.SearchState>
        get() = super.state.switchMap(::mapToSearchState)

    /**
     * 30 skeleton rows 50dp high with 16dp side margins, given ids; they are set on the factory by
     * initSearch and cleared on close.
     */
    private val mPlaceholders = RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT, itemDimensions = ItemDimensions(ITEM_HEIGHT, ITEM_MARGIN_START, ITEM_MARGIN_END)).apply { setIds() }

    companion object {

        private const val SKELETON_COUNT = 30
        private const val PREFETCH_DIST = 4
        private const val PAGE_SIZE = 16
        private const val INITIAL_LOAD_SIZE = 8

        private val ITEM_HEIGHT = R.dimen.dp_50
        private val ITEM_MARGIN_START = R.dimen.dp_16
        private val ITEM_MARGIN_END = R.dimen.dp_16
    }

    /**
     * A CANCELED load is reported as EMPTY_RESULT, and both initial and paged errors collapse into
     * ERROR.
     */
    private fun mapToSearchState(state: PagingLoadState): LiveData<ISuggestSearcher.SearchState> {
        val result = when (state) {
            PagingLoadState.DONE -> ISuggestSearcher.SearchState.DONE
            PagingLoadState.LOADING, PagingLoadState.LOAD_INITIAL -> ISuggestSearcher.SearchState.SEARCHING
            PagingLoadState.ERROR, PagingLoadState.LOAD_INITIAL_ERROR -> ISuggestSearcher.SearchState.ERROR
            PagingLoadState.EMPTY_RESULT, PagingLoadState.CANCELED -> ISuggestSearcher.SearchState.EMPTY_RESULT
        }
        return MutableLiveData(result)
    }

    override fun closeSuggestSearch(restoreQuery: Boolean, reload: Boolean) {
        // Returning early when already closed means a second close emits no restore event and
        // triggers no reload.
        if (isClosed()) return
        // Restores the opening query only when restoreQuery is set; onSuggestSearchQueryChanged
        // closes with false.
        previousQueryString?.let { if (restoreQuery) _restoreQueryEvent.value = Event(it) }
        previousQueryString = null
        suggestSearchQueryString = ""
        insertedResult = ""
        dataSourceFactory.setTag("")
        dataSourceFactory.setPlaceholders(null)
        _isSuggestSearchActive.value = false
        dataSourceFactory.searchQuery = suggestSearchQueryString
        dataSourceFactory.setShowPlaceholders(false)
        if (reload) reloadContent(null)
    }

    override fun initSearch(initQuery: String) {
        // Opening an already active search is ignored, so the saved opening query is kept.
        if (!isClosed()) return
        previousQueryString = initQuery
        suggestSearchQueryString = initQuery
        insertedResult = ""
        _isSuggestSearchActive.value = true
        dataSourceFactory.setPlaceholders(mPlaceholders)
        onRequestSearch()
    }

    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        (factory as SuggestSearchDataSourceFactory).apply {
            setSearchTarget(target)
            searchQuery = suggestSearchQueryString
            setErrorHandler(this@SuggestSearcherNew.errorHandler)
        }
    }

    fun onRequestSearch() {
        dataSourceFactory.setTag(tag.tag)
        // Must run before searchQuery is replaced: placeholders show only when both the old and
        // new queries are empty, e.g. old "" and new "a" gives false.
        dataSourceFactory.setShowPlaceholders(dataSourceFactory.searchQuery.isEmpty() && suggestSearchQueryString.isEmpty())
        dataSourceFactory.searchQuery = suggestSearchQueryString
        reloadContent(null)
    }

    fun onSuggestSearchQueryChanged(s: CharSequence?, start: Int, before: Int) {
        if (isClosed()) return
        s?.toString()?.let { suggestSearchQueryString = it }
        // Typing that reproduces the inserted result, e.g. insertSearchResultRequest("cats")
        // followed by the field becoming "cats", closes the search without restoring; any other
        // text searches again.
        if (insertedResult.isNotEmpty() && suggestSearchQueryString == insertedResult) closeSuggestSearch(false) else onRequestSearch()
    }

    fun saveQuery(s: String) {
        // Empty queries are not cached; saved entries are keyed by the tag string.
        if (s.isNotEmpty()) lastSearchCache.saveSearchQuery(tag.tag, s)
    }

    fun insertSearchResultRequest(result: String) {
        insertedResult = result
        _insertSuggestSearchResultEvent.value = Event(result)
    }

    /**
     * A null value counts as open, since only an explicit false means closed.
     */
    fun isClosed(): Boolean = _isSuggestSearchActive.value == false
}

/*
 * Builds a paged product list whose contents follow a search query, filters and sorting held in
 * ProductsDataSourceFactory. Each change goes into the factory first, and then the live data
 * source is invalidated, so LivePagedListBuilder asks the factory for a fresh source with the new
 * settings. Choosing a category clears the query, filters and sorting, then turns the category's
 * filter ids into AppliedFilters; the category list is loaded from ProductsRepo once if it is
 * still empty. Suggest-search calls are forwarded to SuggestSearcherNew, and likes go through
 * SharedViewModel.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.filterFlow.FiltersFragment.Companion.AppliedFilters
import io.jalroren.flows.filterFlow.data.models.Filter
import io.jalroren.flows.filterFlow.filtersAdapters.UiFilterCategory
import io.jalroren.flows.filterFlow.filtersAdapters.toUiFiltersCategory
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesUseCase.RegularCategories
import io.jalroren.flows.itemSelectionFlow.productsPage.data.ProductsDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.productsPage.data.ProductsRepo
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import io.jalroren.flows.sortingFlow.SortingFragment.Companion.SortingOrder

import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class ProductsViewModel(
    errorHandler: ErrorHandler,
    private val productsSourceFactory: ProductsDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    private val searcher: SuggestSearcherNew,
    private val repo: ProductsRepo
) : BaseViewModel(errorHandler), ISuggestSearcher {

    private val _clearSearchButtonState: MutableLiveData<Boolean> = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean> = _clearSearchButtonState

    private val _appliedFilters: MutableLiveData<List<Filter>> = MutableLiveData()
    val appliedFilters: LiveData<List<Filter>> = _appliedFilters

    /**
     * Emits a fresh Event on each query, filter or sorting change, so observers react once per
     * change.
     */
    private val _clearGoToAllUploadsUiEvent: MutableLiveData<Event<Any>> = MutableLiveData()
    val clearGoToAllUploadsUiEvent: LiveData<Event<Any>> = _clearGoToAllUploadsUiEvent

    private val _filters: MutableLiveData<AppliedFilters?> = MutableLiveData(null)
    /**
     * Maps the applied filters to a badge string: three filters give "3", while null filters or a
     * count of 0 give null.
     */
    val filtersCount = _filters.map { filters ->
        with(FiltersFragment) { filters?.calculateFiltersCount().takeIf { it != 0 }?.toString() }
    }
    val filters: AppliedFilters? get() = _filters.value

    var sorting: SortingOrder? = null
        private set

    var searchQuery: String = ""
        /**
         * The factory gets the new query before the current source is invalidated, so the
         * replacement source is created with it. Reading product here builds the paged list if it
         * has not been built yet.
         */
        private set(query) {
            _clearGoToAllUploadsUiEvent.value = Event(Any())
            field = query
            productsSourceFactory.setSearchQuery(field)
            (product.value)?.dataSource?.invalidate()
        }

    private var categories: List<UiFilterCategory> = emptyList()

    var pageCount: Int = 0

    /**
     * Built lazily on first read. Placeholders are off, so the list holds only loaded items.
     */
    val product by lazy {
        LivePagedListBuilder(productsSourceFactory, PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()).build()
    }

    val insertSearchResultEvent get() = searcher.insertSearchResultEvent
    val restoreQueryEvent get() = searcher.restoreQueryEvent

    /**
     * Each read of these getters makes a new switchMap. It follows whichever source the factory
     * last published, so the page count and load state track the source created after each
     * invalidation.
     */
    val count get() = productsSourceFactory.productsSourceLiveData.switchMap { it.pagesCount }
    val likesData get() = sharedViewModel.likesData
    val state get() = productsSourceFactory.productsSourceLiveData.switchMap { it.state }

    val suggestSearchResults
        get() = searcher._viewContent
    val suggestSearchState
        get() = searcher.suggestSearchState

    fun applyCategory(category: RegularCategories) {
        productsSourceFactory.setSearchQuery("")
        _filters.value = null
        sorting = null
        productsSourceFactory.setFilters(null)
        productsSourceFactory.setSorting(null)
        // Filter ids are matched against the loaded categories. Ids with no match are dropped, and
        // an empty result still yields AppliedFilters with no categories.
        if (categories.isEmpty()) {
            // Categories are not loaded yet, fetch them before applying
            progress.value = Event(true)
            getCategoriesAndApply(category)
        } else {
            applyFilters(categories
                .filter { uiFilters -> category.filtersIds.any { id -> uiFilters.id == id } }
                .let { AppliedFilters(categories = it) })
        }
    }

    /**
     * Caches the converted categories so later calls skip the fetch. On failure the error goes to
     * errorHandler and the cache stays empty, so the next call fetches again.
     */
    private fun getCategoriesAndApply(category: RegularCategories) {
        viewModelScope.launch {
            runCatching { repo.getCategories() }
                .onSuccess { loaded ->
                    categories = loaded.map { it.toUiFiltersCategory() }
                    applyFilters(categories
                        .filter { uiFilters -> category.filtersIds.any { id -> uiFilters.id == id } }
                        .let { AppliedFilters(categories = it) })
                }
                .onFailure { errorHandler.handleThrowable(it) }
            // Runs after both success and failure, because runCatching keeps the exception inside
            // the coroutine.
            progress.value = Event(false)
        }
    }

    fun applyFilters(filters: AppliedFilters) {
        _appliedFilters.value = with(FiltersFragment) { filters.toCommonFilters() }
        _filters.value = filters
        _clearGoToAllUploadsUiEvent.value = Event(Any())
        productsSourceFactory.setFilters(filters)
        // The factory's latest source, which may still be loading with the old filters before its
        // list has come (a category's filters may come first).
        productsSourceFactory.currentSource?.invalidate()
    }

    fun applySorting(sorting: SortingOrder?) {
        this.sorting = sorting
        _clearGoToAllUploadsUiEvent.value = Event(Any())
        productsSourceFactory.setSorting(sorting)
        (product.value)?.dataSource?.invalidate()
    }

    /**
     * Null or empty text hides the clear button. Non-empty text edited from position 0 shows it,
     * and other edits leave it unchanged. For example, typing "a" into an empty field gives start
     * 0 and shows the button.
     */
    fun onSearchQueryChanged(text: CharSequence?, start: Int) {
        when {
            text.isNullOrEmpty() -> _clearSearchButtonState.value = false
            start == 0 -> _clearSearchButtonState.value = true
        }
    }
    /**
     * With resetAll, the factory's query, filters and sorting are cleared before the assignment
     * below. The invalidation done by the searchQuery setter then creates a source with only the
     * new query.
     */
    fun onSearchQueryUpdated(searchQuery: String, resetAll: Boolean, saveQuery: Boolean) {
        if (resetAll) {
            productsSourceFactory.setSearchQuery("")
            _filters.value = null
            sorting = null
            productsSourceFactory.setFilters(null)
            productsSourceFactory.setSorting(null)
        }
        if (saveQuery) searcher.saveQuery(searchQuery)
        this.searchQuery = searchQuery
    }

    override fun initSearch(initQuery: String) {
        searcher.initSearch(initQuery)
    }
    override fun closeSuggestSearch(clearQuery: Boolean, animate: Boolean) {
        searcher.closeSuggestSearch(clearQuery, animate)
    }
    fun onSuggestSearchQueryChanged(searchQuery: CharSequence?, start: Int, count: Int) {
        searcher.onSuggestSearchQueryChanged(searchQuery, start, count)
    }
    fun insertSearchResultRequest(query: String) {
        searcher.insertSearchResultRequest(query)
    }

    fun isSuggestSearchActive(): LiveData<Boolean> {
        return searcher.isSuggestSearchActive
    }

    fun setProductLikedState(id: Int, newLiked: Boolean) {
        sharedViewModel.setProductLikedState(id, newLiked)
    }

    companion object {
        const val SUGGEST_SEARCH_TAG = "io.jalroren.flows.itemSelectionFlow.productsPage.ProductsViewModel.SuggestSearch"
        @JvmField
        val SUGGEST_SEARCH_TARGET = SearchTarget.Products
        /**
         * With 12 for the page size, the initial load and the prefetch distance, the first load
         * fetches 12 items. The next page of 12 is requested once the user is within 12 items of
         * the end.
         */
        const val PAGE_SIZE = 12
        private const val INITIAL_LOAD_SIZE = 12
        private const val PREFETCH_DIST = 12
    }
}

/*
 * Drives the product tab of the discover page: it keeps the applied filters in LiveData and hands
 * them, with the tab and search query, to the paging data factory. When filters change, the
 * factory gets the new filters before the content is reloaded. When a factory is initialised, it
 * is given the error handler, skeleton placeholders and the current tab, query and filters. The UI
 * reads a badge count derived from the filters and gets a filter route event to open the filter
 * screen.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseViewModel
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data.DiscoverV2ProductDataSourceFactory
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.filterFlow.FiltersFragment.Companion.AppliedFilters
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew

import toothpick.InjectConstructor

@InjectConstructor
class DiscoverV2ProductViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: DiscoverV2ProductDataSourceFactory,
    sharedViewModel: SharedViewModel,
    searcher: SuggestSearcherNew,
) : DiscoverV2BaseViewModel<DiscoverV2ProductDataSourceFactory>(
    errorHandler,
    dataFactory,
    searcher,
    sharedViewModel
) {

    /**
     * Null means no filters are applied. Both initSourceFactory and onFiltersClicked read this
     * value, so a rebuilt factory and the filter screen see the same selection.
     */
    private val filters = MutableLiveData<AppliedFilters?>(null)
    var myTab: DiscoverV2BaseFragment.Companion.DiscoverTab = DiscoverV2BaseFragment.Companion.DiscoverTab.Shop

    fun applyFilters(filters: AppliedFilters?) {
        this.filters.value = filters
        // The factory is updated before reloadContent so that the reload runs against the new
        // filters.
        dataFactory.setFilters(filters)
        reloadContent(null)
    }

    // Number of active filters as text, or null when there are none
    val filtersCount: LiveData<String?> = filters.map {
        // A count of 0 gives null, so no badge is shown, and 3 gives "3".
        it?.let { applied -> with(FiltersFragment) { applied.calculateFiltersCount() } }?.takeIf { it != 0 }?.toString()
    }

    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        (factory as DiscoverV2ProductDataSourceFactory).apply {
            setErrorHandler(this@DiscoverV2ProductViewModel.errorHandler)
            setPlaceholders(RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT))
            // myTab is read here, so it has to be set before the factory is initialised to take
            // effect.
            setTab(myTab)
            setSearchQuery(queryString)
            setFilters(this@DiscoverV2ProductViewModel.filters.value)
        }
    }

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    fun onFiltersClicked() {
        val rout = DiscoverV2Router.FilterRout(filters.value)
        // The route is wrapped in an Event and paired with null.
        _discoverRout.value = Event(rout to null)
    }

    companion object {
        /**
         * This is how many skeleton placeholder items the factory receives.
         */
        private const val SKELETON_COUNT = 6
        private const val INITIAL_LOAD_SIZE = 40
        private const val PAGE_SIZE = 40
        private const val PREFETCH_DIST = 20
    }
}

/*
 * Paging view model for the Designs tab. It hands the shared base its page sizes and configures
 * the outfit data source factory with the error handler, a placeholder list and the search query.
 * On each reload it swaps the placeholder list according to whether the current query is empty.
 * Both placeholder lists are built once per instance.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseViewModel
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data.DiscoverV2OutfitDataSourceFactory
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverV2OutfitViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: DiscoverV2OutfitDataSourceFactory,
    sharedViewModel: SharedViewModel,
    searcher: SuggestSearcherNew
) : DiscoverV2BaseViewModel<DiscoverV2OutfitDataSourceFactory>(
    errorHandler,
    dataFactory,
    searcher,
    sharedViewModel
) {

    companion object {
        /**
         * Twelve event skeletons at dp_210 against six outfit skeletons at dp_270, matching the
         * three- and two-column grids the fragment chooses.
         */
        private const val OUTFIT_SKELETON_COUNT = 6
        private const val EVENT_SKELETON_COUNT = 12
        private const val PAGE_SIZE = 40
        private const val INITIAL_LOAD_SIZE = 40
        private const val PREFETCH_DIST = 20
        private val OUTFIT_ITEM_HEIGHT = R.dimen.dp_270
        private val EVENT_ITEM_HEIGHT = R.dimen.dp_210
    }

    /**
     * These sizes go to the base: 40 items per page and on the first load, with a prefetch
     * distance of 20.
     */
    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    private val eventsPlaceholders: List<RecyclerItemPlaceholder> =
        RecyclerItemPlaceholder.getItemPlaceholdersList(EVENT_SKELETON_COUNT, EVENT_ITEM_HEIGHT)

    private val outfitsPlaceholders: List<RecyclerItemPlaceholder> =
        RecyclerItemPlaceholder.getItemPlaceholdersList(OUTFIT_SKELETON_COUNT, OUTFIT_ITEM_HEIGHT)

    /**
     * The cast requires the factory to be a DiscoverV2OutfitDataSourceFactory. It starts with a
     * fresh list of event placeholders and the current query string.
     */
    override fun initSourceFactory(factory: BaseDataSourceFactory) = with(factory as DiscoverV2OutfitDataSourceFactory) {
        setErrorHandler(this@DiscoverV2OutfitViewModel.errorHandler)
        setPlaceholders(
            RecyclerItemPlaceholder.getItemPlaceholdersList(EVENT_SKELETON_COUNT, EVENT_ITEM_HEIGHT))
        this.searchQuery = this@DiscoverV2OutfitViewModel.queryString
    }

    // Event skeletons while the search is empty, outfit skeletons otherwise
    override fun reloadContent(queryString: String?) {
        // The choice reads the stored queryString, not the parameter, and the base reload is then
        // called with null.
        dataFactory.setPlaceholders(
            if (this.queryString.isEmpty()) eventsPlaceholders else outfitsPlaceholders)
        super.reloadContent(null)
    }
}

/*
 * Supplies the paging sizes for the collections tab to the shared discover view model and prepares
 * its data source factory. initSourceFactory gives the factory the error handler, a list of
 * skeleton placeholders and the current search query. endpoints is internal so the fragment can
 * load collection previews with it.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections

import androidx.annotation.DimenRes
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data.DiscoverCollectionsDataSourceFactory
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseViewModel
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import toothpick.InjectConstructor

@InjectConstructor
class DiscoverCollectionsViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: DiscoverCollectionsDataSourceFactory,
    internal val endpoints: ICollectionEndpoints,
    sharedViewModel: SharedViewModel,
    searcher: SuggestSearcherNew,
): DiscoverV2BaseViewModel<DiscoverCollectionsDataSourceFactory>(
    errorHandler,
    dataFactory,
    searcher,
    sharedViewModel
) {
    /**
     * Six placeholders of dp_300 height are built each time a factory is set up, and loading uses
     * an initial load and pages of 20 items with a prefetch distance of 10.
     */
    companion object {
        @DimenRes
        private val COLLECTION_ITEM_HEIGHT = R.dimen.dp_300
        private val COLLECTION_SKELETON_COUNT = 6
        private val INITIAL_LOAD_SIZE = 20
        private val PAGE_SIZE = 20
        private val PREFETCH_DIST = 10
    }

    override val initialLoadSize: Int
        get() = INITIAL_LOAD_SIZE

    override val pageSize: Int
        get() = PAGE_SIZE

    override val prefetchDistance: Int
        get() = PREFETCH_DIST

    /**
     * The factory is cast to the collections type, so any other factory type throws
     * ClassCastException. The query is copied from queryString when this runs, so a later query
     * change needs another call.
     */
    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        (factory as DiscoverCollectionsDataSourceFactory).run {
            setErrorHandler(this@DiscoverCollectionsViewModel.errorHandler)
            setPlaceholders(RecyclerItemPlaceholder.getItemPlaceholdersList(
                count = COLLECTION_SKELETON_COUNT,
                itemHeight = COLLECTION_ITEM_HEIGHT
            ))
            this.searchQuery = queryString
        }
    }
}

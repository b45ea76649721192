/*
 * Builds the feed's paged conversation list from an injected data source factory and exposes the
 * load state of the page source that factory last produced. Because both read the same factory,
 * the state follows each new source created after a refresh invalidation.
 */
package io.jalroren.flows.messagesFeedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.messagesFeedFlow.data.MessagesFeedDataSourceFactory
import io.jalroren.flows.messagesFeedFlow.data.MessagesFeedPageSource
import toothpick.InjectConstructor

@InjectConstructor
class MessagesFeedViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: MessagesFeedDataSourceFactory
) : BaseViewModel(errorHandler) {

    val state: LiveData<MessagesFeedPageSource.State>
        get() = dataSourceFactory.sourceLiveData.switchMap(MessagesFeedPageSource::state)

    /**
     * Lazy, so every reader shares one LiveData, and a refresh reuses it rather than rebuilding
     * the pipeline.
     */
    val _messages by lazy {
        LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setPrefetchDistance(PREFETCH_DIST)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }

    /**
     * The first load and each later page fetch 100 items. The next page is requested once the view
     * comes within 10 items of the loaded end. Placeholders are off, so the list holds only items
     * that have loaded.
     */
    companion object {
        private const val INITIAL_LOAD_SIZE = 100
        private const val PAGE_SIZE = 100
        private const val PREFETCH_DIST = 10
    }
}

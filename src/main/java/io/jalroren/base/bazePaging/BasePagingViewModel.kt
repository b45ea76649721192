package io.jalroren.base.bazePaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel

/**
 * View model for paged data that allows loading and reloading the data from data source.
 *
 * @param V Type of data source factory
 */
abstract class BasePagingViewModel<V : BaseDataSourceFactory>(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: V
) : BaseViewModel(errorHandler) {

    abstract val pageSize: Int
    abstract val initialLoadSize: Int
    abstract val prefetchDistance: Int
    abstract fun initSourceFactory(sourceFactory: BaseDataSourceFactory)
    open val submitEmptyContent: Boolean = true
    var enablePlaceholders: Boolean = false
        private set

    /**
     * switchMap follows each new source the factory publishes, so count and state track the source
     * created after every invalidate.
     */
    val count get() = dataSourceFactory.sourceLiveData.switchMap { it.count }
    val state get() = dataSourceFactory.sourceLiveData.switchMap { it.state }

    /**
     * Raw LivePagedList
     */
    val _content: LiveData<PagedList<BaseR>> by lazy {
        val sFactory = dataSourceFactory

        // Runs once, on first access to _content, before the config is built. Subclass values for
        // pageSize and the other sizes must be ready by then.
        initSourceFactory(sFactory)

        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(initialLoadSize)
            .setPrefetchDistance(prefetchDistance)
            .setEnablePlaceholders(enablePlaceholders)
            .build()
        LivePagedListBuilder(sFactory, config).build()
    }

    /**
     * Content for the view; an empty list is held back until items are inserted,
     * unless submitEmptyContent is set
     */
    val _viewContent: MediatorLiveData<PagedList<BaseR>> by lazy {
        MediatorLiveData<PagedList<BaseR>>().apply {
            this.addSource(_content) { pagedList ->
                if (pagedList.isNotEmpty() || submitEmptyContent) {
                    emptyContentList = null
                    this.value = pagedList
                } else {
                    // The callback comes off the previously held empty list so a late insert there
                    // cannot replace the newer list.
                    emptyContentList?.removeWeakCallback(listCallback)
                    emptyContentList = pagedList
                    emptyContentList?.addWeakCallback(null, listCallback)
                }
            }
        }
    }

    private var emptyContentList: PagedList<BaseR>? = null

    /**
     * Kept in a field because addWeakCallback holds only a weak reference, and a local callback
     * could be collected.
     */
    private val listCallback: PagedList.Callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {}

        override fun onRemoved(position: Int, count: Int) {}

        override fun onInserted(position: Int, count: Int) {
            emptyContentList?.apply {
                if (isNotEmpty()) {
                    emptyContentList?.removeWeakCallback(listCallback)
                    _viewContent.value = emptyContentList
                    emptyContentList = null
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The current source must be a BaseSuspendPageSource, or the cast throws.
        dataSourceFactory.currentSource?.let { it as BaseSuspendPageSource }?.cancel()
    }

    /**
     * Reloads content, optionally starting from the given page key
     */
    open fun reloadContent(pageKey: String? = null) {
        // A null key keeps the existing initial params. Otherwise the key is merged in before
        // invalidating so the next source starts from it.
        pageKey?.let {
            dataSourceFactory.initialLoadParams =
                BaseSuspendPageSource.addInitialPageKey(dataSourceFactory.initialLoadParams, it)
        }
        // Does nothing if no list has loaded yet. The factory's latest source, not the shown list's:
        // a list handed over through a new source (placeholders, then the loaded page) has not
        // come yet while its source loads, and the shown one's is spent.
        dataSourceFactory.currentSource?.invalidate()
    }

    /**
     * Reloads content without showing placeholders
     */
    open fun reloadContentSilent(pageKey: String? = null) {
        pageKey?.let {
            dataSourceFactory.initialLoadParams =
                BaseSuspendPageSource.addInitialPageKey(dataSourceFactory.initialLoadParams, it)
        }
        // Stays false afterwards, because reloadContent does not set it back.
        dataSourceFactory.setShowPlaceholders(false)
        dataSourceFactory.currentSource?.invalidate()
    }
}

/*
 * Backs a screen that adds one item, given by itemId and itemType, either to an existing
 * collection or to a new collection named by the typed text. Query text is pushed into the data
 * source factory, and invalidating the current data source makes the paged list reload with that
 * query. Add and create both run in viewModelScope through one shared job slot, so starting one
 * cancels any running one. Results go out through progress, operationResult and the base error
 * handler, and itemId and itemType must be set before either operation is called.
 */
package io.jalroren.flows.addToCollectionFollow

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import io.jalroren.flows.addToCollectionFollow.data.CollectionsPageSource.State
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory
import io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class AddToCollectionsViewModel(
    private val collectionsRepository: CollectionsRepository,
    private val collectionsSourceFactory: CollectionsDataSourceFactory,
    private val context: Context,
    errorHandler: ErrorHandler
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * Used as both the page size and the initial load hint, so the first load fetches 12
         * items.
         */
        private const val COLLECTIONS_PAGE_SIZE = 12
    }

    /**
     * Both operations return without doing anything unless this is positive and itemType is not
     * null.
     */
    var itemId: Int = 0
    var itemType: AddToCollectionFragment.Companion.ItemType? = null

    /**
     * Starts false and is only ever set to true here.
     */
    private val _newCollectionMode = MutableLiveData(false)
    val newCollectionMode: LiveData<Boolean> = _newCollectionMode

    private val _operationResult = MutableLiveData<Event<Boolean>>()
    val operationResult: LiveData<Event<Boolean>> = _operationResult

    val operationError = error

    /**
     * Written only by onQueryChanged and onSearchClicked, and read as the name of a new
     * collection.
     */
    var queryString = ""
        private set
    private var collectionJob: Job? = null

    /**
     * Each read builds a new switchMap LiveData that follows whichever data source the factory
     * currently exposes, so it keeps tracking state across invalidations.
     */
    val state: LiveData<State>
        get() = collectionsSourceFactory.collectionsSourceLiveData.switchMap { it.state }

    /**
     * Created on first access, which pushes the current queryString into the factory before the
     * list is built.
     */
    val collectionsData by lazy {
        collectionsSourceFactory.setSearchQuery(queryString)

        val config = PagedList.Config.Builder()
            .setPageSize(COLLECTIONS_PAGE_SIZE)
            .setInitialLoadSizeHint(COLLECTIONS_PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(collectionsSourceFactory, config).build()
    }

    fun onQueryChanged(query: CharSequence?, lenBefore: Int) {
        // Skips an empty text while the previous length was zero, but clearing "ab" (lenBefore 2)
        // still searches for "".
        if (query.isNullOrEmpty() && lenBefore <= 0) return

        queryString = query.toString()

        // While a new collection is being named, the query is only kept, not searched
        if (newCollectionMode.value!!) return

        collectionsSourceFactory.setSearchQuery(query.toString())
        // Touching collectionsData here creates the list if needed; invalidating makes the builder
        // ask the factory for a new source with the new query.
        collectionsData.value?.dataSource?.invalidate()
    }

    fun addToCollection(collectionId: Int) {
        // The cancelled job's CancellationException is rethrown below, so it is not reported as an
        // error.
        collectionJob?.cancel()

        val itemId = this.itemId
        val itemType = this.itemType ?: return

        if (itemId <= 0) return

        progress.value = Event(true)

        collectionJob = viewModelScope.launch {
            runCatching {
                collectionsRepository.addToCollection(collectionId, this@AddToCollectionsViewModel.itemId, this@AddToCollectionsViewModel.itemType!!)
            }.apply {
                // A false result is reported as an error with a generic message, so
                // operationResult only ever carries true.
                onSuccess { success ->
                    if (success) _operationResult.value = Event(success)
                    else errorHandler.handleThrowable(
                        Exception(context.resources.getString(R.string.add_to_collections_unknown_error_message))
                    )
                }

                exceptionOrNull()?.let {
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            }

            progress.value = Event(false)
        }
    }

    fun createCollectionAndAdd() {
        collectionJob?.cancel()

        val itemId = this.itemId
        val itemType = this.itemType ?: return

        // An empty query gives no name, so nothing is created.
        if (itemId <= 0 || queryString.isEmpty()) return

        progress.value = Event(true)

        collectionJob = viewModelScope.launch {
            runCatching {
                collectionsRepository.createCollection(queryString, this@AddToCollectionsViewModel.itemId, this@AddToCollectionsViewModel.itemType!!)
            }.apply {
                onSuccess { success ->
                    if (success) _operationResult.value = Event(success)
                    else errorHandler.handleThrowable(
                        Exception(context.resources.getString(R.string.add_to_collections_unknown_error_message))
                    )
                }

                exceptionOrNull()?.let {
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            }

            progress.value = Event(false)
        }
    }

    /**
     * The keyboard search action: in new-collection mode it creates the collection named by the
     * query, otherwise it runs the search for the query at once.
     */
    fun onSearchClicked(query: String) {
        if (newCollectionMode.value == true) {
            // Copied first because createCollectionAndAdd reads the name from queryString.
            queryString = query
            createCollectionAndAdd()
        } else {
            // Passing the length as lenBefore means an empty query returns early and any other
            // query is searched.
            onQueryChanged(query, query.length)
        }
    }

    fun onNewCollectionClicked() {
        _newCollectionMode.value = true
    }

}

/*
 * Supplies a profile screen with a paged list of one user's collections, the loading state of that
 * list, one-shot navigation events and the shared likes data. `collectionsData` is built lazily,
 * and its first read hands `visibleUserName` to the data source factory. The name must therefore
 * be set before the list is first observed, and later changes to it do not reach the factory.
 * `addPreviewUrlsTo` fetches missing preview URLs in `viewModelScope` and returns the `Job` so a
 * row can cancel it. Like changes are forwarded to `SharedViewModel`, which owns the likes state.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ExploreCollection
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.addPreviewUrls
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.data.PublicProfileCollectionsDataSourceFactory

import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileCollectionsViewModel(
    errorHandler: ErrorHandler,
    private val endpoints: ICollectionEndpoints,
    private val dataSourceFactory: PublicProfileCollectionsDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    companion object {
        private const val COLLECTIONS_PAGE_SIZE = 24
        /**
         * The next page is requested when the user scrolls within 6 items of the end of the loaded
         * list.
         */
        private const val COLLECTIONS_PREFETCH_DIST = 6
        /**
         * Paging otherwise defaults the first load to three pages, so this keeps the first request
         * at 24 items.
         */
        private const val INITIAL_LOAD_SIZE = COLLECTIONS_PAGE_SIZE
    }


    var isPublicUi = true
    /**
     * Read only once, at the first access of `collectionsData`.
     */
    var visibleUserName = ""

    private val _jalrorenRout = MutableLiveData<Event<ExploreCollection>>()
    val jalrorenRout: LiveData<Event<ExploreCollection>> = _jalrorenRout
    val likesData get() = sharedViewModel.likesData
    /**
     * Each read of this getter builds a new `switchMap` LiveData, so observe it from one stored
     * reference. The mapping follows whichever data source the factory currently publishes.
     */
    val state get() = dataSourceFactory.collectionsSourceLiveData.switchMap { it.state }

    val collectionsData by lazy {
        val config = PagedList.Config
            .Builder()
            .setPageSize(COLLECTIONS_PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(COLLECTIONS_PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()

        dataSourceFactory.setUserName(visibleUserName)
        LivePagedListBuilder<Int, CollectionDescription>(
            dataSourceFactory,
            config
        ).build()
    }


    fun addPreviewUrlsTo(
        description: CollectionDescription,
        onSusses: (CollectionDescription) -> Unit
    ) = viewModelScope.launch {
        kotlin.runCatching {
            addPreviewUrls(description, endpoints)
        }.onSuccess(onSusses)
            .onFailure(errorHandler::handleThrowable)
    }

    fun onCollectionClicked(collection: CollectionDescription) {
        // `setValue` must be called on the main thread.
        _jalrorenRout.value = Event(ExploreCollection(collection))
    }

    fun setCollectionLikedState(collectionId: Int, liked: Boolean) {
        sharedViewModel.setCollectionLikedState(collectionId, liked)
    }
}

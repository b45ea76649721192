/*
 * Backs a public profile's likes screen with a paged list of liked content, navigation requests
 * and like-state changes. likesContent builds a LivePagedList from dataSourceFactory and seeds it
 * once with visibleUserName and visibleContentType, so those must be set before it is first read.
 * reloadLikedContent swaps the content type in the factory and invalidates the current source.
 * state follows whichever source the factory's sourceLiveData holds. Click handlers post routes to
 * jalrorenRout, while like toggles and likesData are delegated to sharedViewModel.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.CommentOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ExploreCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.addPreviewUrls
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.PublicProfileLikesDataSourceFactory
import io.jalroren.flows.profileFlow.publicProfileLikesPage.data.PublicProfileLikesPageSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Toothpick creates this through the annotated constructor; errorHandler goes to BaseViewModel and
 * is later used for failed preview loads.
 */
@InjectConstructor
class PublicProfileLikesViewModel(
    errorHandler: ErrorHandler,
    internal val endpoints: ICollectionEndpoints,
    private val dataSourceFactory: PublicProfileLikesDataSourceFactory,
    private val sharedViewModel:SharedViewModel
  ) : BaseViewModel
(errorHandler){

    val likesData get() = sharedViewModel.likesData

    // The getter builds a new switchMap on every read, so an observer should keep one instance; it
    // switches to the state of each new source the factory publishes.
    val state get() =
        dataSourceFactory.sourceLiveData.switchMap(PublicProfileLikesPageSource::state)

    val unLikedSusses get() = sharedViewModel.unLikedSusses

    // An empty visibleUserName never counts as the owner, even if getUserName() also returns an
    // empty string.
    fun isCurrentUserOwner() = visibleUserName.isNotEmpty() && visibleUserName == sharedViewModel.getUserName()

    private val _jalrorenRout = MutableLiveData<Event<JalrorenRouts>>()
    val jalrorenRout : LiveData<Event<JalrorenRouts>> =  _jalrorenRout

    // Only read when likesContent is first accessed, so changing it afterwards does not change the
    // paged query.
    var visibleUserName: String = ""
    var visibleContentType: PublicProfileLikesFragment.Companion.ContentType
            = PublicProfileLikesFragment.Companion.ContentType.Products
    var isPublicUi = true

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Page Data
    // ////////////////////////////////////////////////////////////////////////////////////////////

    val likesContent by lazy {
        dataSourceFactory.setUserName(visibleUserName)
        dataSourceFactory.setContentType(visibleContentType)

        // Pages hold 14 items and the first load asks for 14. The next page is fetched once the
        // list comes within 6 items of its end, and without placeholders the list grows only as
        // pages arrive.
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

    fun onCollectionClicked(description: CollectionDescription) {
        _jalrorenRout.value = Event(ExploreCollection(description))
    }

    fun onCommentClicked(design: DesignsUiModel) {
        _jalrorenRout.value = Event(CommentOutfitRout(design.id))
    }

    fun onOutfitClicked(outfit: DesignsUiModel) {
        // with(SharedViewModel) makes the companion the receiver, so its toLoadOutfitData
        // extension can be applied to outfit.
        val data= with(SharedViewModel) { outfit.toLoadOutfitData() }
        _jalrorenRout.value = Event(ViewOutfitRout(data))
    }

    fun onProductBookmarksClicked(product: OutfitUiProduct) {
        _jalrorenRout.value = Event(
            AddToCollection(AddToCollectionFragment.Companion.ItemType.Product,
                product.id,
                "io.jalroren.JalrorenActivity.addToCollectionRequest"
            ))
    }

    fun onProductClicked(product: OutfitUiProduct) {
        _jalrorenRout.value = Event(ViewProductRout(product.id))
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Actions
    // ////////////////////////////////////////////////////////////////////////////////////////////

    fun reloadLikedContent(contentType: PublicProfileLikesFragment.Companion.ContentType) {
        // The type is set on the factory before invalidating, so the replacement source loads the
        // new type; if likesContent has not been read yet, this access initialises it.
        visibleContentType = contentType
        dataSourceFactory.setContentType(contentType)
        likesContent.value?.dataSource?.invalidate()
    }

    fun setCollectionLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setCollectionLikedState(id, isLiked)
    }

    fun setOutfitLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setOutfitLikedState(id, isLiked)
    }

    fun setProductLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setProductLikedState(id, isLiked)
    }

    fun addPreviewUrlsTo(
        description: CollectionDescription,
        onSusses: (CollectionDescription) -> Unit): Job {
        // Runs in viewModelScope, so it stops when the view model is cleared, and the returned Job
        // lets the caller cancel it earlier; failures go to errorHandler instead of onSusses.
        return viewModelScope.launch {
            kotlin.runCatching {
                addPreviewUrls(description, endpoints)
            }.onSuccess { updateWithUrls ->
                onSusses(updateWithUrls)
            }.onFailure { throwable -> errorHandler.handleThrowable(throwable) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 14
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE
        private const val PREFETCH_DIST = 6
    }
}

/*
 * Backs a profile uploads page by building paged LiveData from a data source factory, exposing
 * that source's load state, deleting uploads through the repository and emitting one-shot
 * navigation events. visibleUserName and publicUi must be set before uploadsData is first read,
 * because its lazy block reads them only once to decide whose uploads to load. Like state is
 * delegated to sharedViewModel.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ImageUpload
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewProductRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsPageSource
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileUploadsViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: PublicProfileUploadsDataSourseFactory,
    internal val repository: PublicProfileUploadsRepo,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    var visibleUserName: String = ""
    /**
     * When true, isCurrentUserOwner stays false even if visibleUserName matches the shared user
     * name.
     */
    var publicUi: Boolean = true

    internal val _deleteResult = MutableLiveData<Event<Boolean>>()
    val deleteResult: LiveData<Event<Boolean>> = _deleteResult

    private val _jalrorenRout = MutableLiveData<Event<Any>>()
    val jalrorenRout: LiveData<Event<Any>> = _jalrorenRout

    /**
     * switchMap follows whichever page source sourceLiveData currently holds and exposes that
     * source's state.
     */
    val state
        get() = dataSourceFactory.sourceLiveData.switchMap(PublicProfileUploadsPageSource::state)

    /**
     * Built once on first read, so later changes to visibleUserName or publicUi do not change
     * which user's uploads load.
     */
    val uploadsData: LiveData<PagedList<Any>> by lazy {
        // The owner's view passes null instead of a user name; any other view passes
        // visibleUserName.
        dataSourceFactory.setUserName(if (isCurrentUserOwner()) null else visibleUserName)
        // The list loads 14 items first and then pages of 24, and it requests the next page when
        // the user is within 6 items of the end. With placeholders off, the list holds only items
        // that have loaded.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(UPLOADS_PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    val likesData get() = sharedViewModel.likesData

    /**
     * Adding hashCode gives each instance its own result key, which ImageUpload receives.
     */
    val uploadResultKey get() = NEW_UPLOAD_DIALOG_RESULT_KEY + hashCode()

    /**
     * All three must hold: a non-empty name, a match with the shared user name, and publicUi set
     * to false.
     */
    fun isCurrentUserOwner() =
        visibleUserName.isNotEmpty() && visibleUserName == sharedViewModel.getUserName() && !publicUi

    fun reloadContent() {
        // Invalidating lets the factory build a fresh source. This does nothing while no list is
        // loaded, and reading uploadsData here triggers its lazy setup.
        uploadsData.value?.dataSource?.invalidate()
    }

    /**
     * The repository's result is posted as an Event. On failure, false is posted before the error
     * is passed to errorHandler.
     */
    fun deleteUpload(id: Int) = viewModelScope.launch {
        runCatching { repository.deleteUpload(id) }
            .onSuccess { _deleteResult.value = Event(it) }
            .onFailure {
                _deleteResult.value = Event(false)
                errorHandler.handleThrowable(it)
            }
    }

    fun onProductBookmarksClicked(product: OutfitUiProduct) {
        _jalrorenRout.value = Event(
            AddToCollection(
                AddToCollectionFragment.Companion.ItemType.Product,
                product.id,
                "io.jalroren.JalrorenActivity.addToCollectionRequest"
            )
        )
    }

    fun onProductClicked(product: OutfitUiProduct) {
        _jalrorenRout.value = Event(ViewProductRout(product.id))
    }

    fun onUploadClicked(uri: Uri) {
        _jalrorenRout.value = Event(ImageUpload(uri, uploadResultKey))
    }

    fun setProductLikedState(id: Int, liked: Boolean) =
        sharedViewModel.setProductLikedState(id, liked)

    companion object {
        private const val PREFETCH_DIST = 6
        private const val INITIAL_LOAD_SIZE = 14
        private const val NEW_UPLOAD_DIALOG_RESULT_KEY =
            "io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsViewModel.newUploadDialogKey"
        private const val UPLOADS_PAGE_SIZE = 24
    }
}

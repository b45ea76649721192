/*
 * Paging view model for the outfits of one event. ViewEventDataSourceFactory loads the pages,
 * initSourceFactory gives it the error handler and skeleton placeholders, and setEventId tells it
 * which event to load. Click handlers wrap routes in Event objects on mainRout, for the screen to
 * consume once. Likes are read from and written to the SharedViewModel, so like states match other
 * screens that use it.
 */
package io.jalroren.flows.viewEventFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.data.models.LikesData
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import io.jalroren.flows.viewEventFlow.data.ViewEventDataSourceFactory
import toothpick.InjectConstructor

/**
 * Paged outfits of one event; taps on an outfit, its creator or its bookmark go out as routes.
 */
@InjectConstructor
class ViewEventViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: ViewEventDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BasePagingViewModel<ViewEventDataSourceFactory>(errorHandler, dataFactory) {

    companion object {
        /**
         * Pages and the first load hold 20 outfits each, and the next page is requested when 10
         * unloaded positions remain.
         */
        private const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = 20
        private const val PREFETCH_DIST = 10
        private const val SKELETON_COUNT = 6
        /**
         * A dimension resource id handed to the placeholders, not a pixel size.
         */
        private val ITEM_HEIGHT = R.dimen.dp_270
    }

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    private val _mainRout = MutableLiveData<Event<JalrorenRouts>?>()
    val mainRout: LiveData<Event<JalrorenRouts>?> = _mainRout

    val likesData: LiveData<LikesData?> = sharedViewModel.likesData

    override fun initSourceFactory(sourceFactory: BaseDataSourceFactory) {
        sourceFactory.setErrorHandler(errorHandler)
        // Six skeleton rows of that height.
        sourceFactory.setPlaceholders(
            RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT, ITEM_HEIGHT)
        )
    }

    /**
     * Must be called before the content is first observed; a different id reloads the list.
     */
    private var eventId: Int? = null

    fun setEventId(eventId: Int) {
        // The first call never reloads: null then 5 only stores 5, 5 then 7 reloads, and 7 then 7
        // does not.
        val changed = this.eventId != null && this.eventId != eventId
        this.eventId = eventId
        dataFactory.setEventId(eventId)
        if (changed) reloadContent(null)
    }

    fun onItemClicked(outfit: OutfitUiModel) {
        _mainRout.value = Event(JalrorenRouts.ViewOutfitRout(with(SharedViewModel) { outfit.toLoadOutfitData() }))
    }

    fun onCreatorClicked(outfit: OutfitUiModel) {
        _mainRout.value = Event(JalrorenRouts.PublicProfileRout(outfit.creator))
    }

    fun onBookmarkClicked(outfit: OutfitUiModel) {
        // The string is the request key passed along with the route.
        _mainRout.value = Event(
            JalrorenRouts.AddToCollection(
                AddToCollectionFragment.Companion.ItemType.Outfit,
                outfit.id,
                "io.jalroren.JalrorenActivity.addToCollectionRequest"
            )
        )
    }

    fun setOutfitLikedState(id: Int, isLiked: Boolean) {
        // Delegates to the SharedViewModel that likesData also comes from.
        sharedViewModel.setOutfitLikedState(id, isLiked)
    }
}

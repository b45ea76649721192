/*
 * Backs a screen listing the reactions given to one outfit as a paged list, along with navigation
 * and dismiss events for the screen. The host sets outFitId (and resultKey if needed) before
 * anything first reads reactionsHistory, because the lazy builder passes the id to the data source
 * factory only once. The load state follows whichever data source the factory currently holds.
 * Follow status and the current user name are read from, and written to, SharedViewModel. Each
 * click handler posts a route event and then a dismiss event.
 */
package io.jalroren.flows.reactionHistoryFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ReactionRequestRout
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.reactionHistoryFlow.data.ReactionHistoryDataSourceFactory
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionHistoryModel

import toothpick.InjectConstructor

@InjectConstructor
class ReactionHistoryViewModel(
    errorHandler: ErrorHandler,
    private val sharedViewModel: SharedViewModel,
    private val dataSourceFactory: ReactionHistoryDataSourceFactory
) : BaseViewModel(errorHandler) {

    companion object {
        private const val INITIAL_LOAD_SIZE = 15
        private const val PAGE_SIZE = 15
        private const val PREFETCH_DIST = 4
    }

    /**
     * Read by the lazy reactionsHistory only on its first access, so later changes do not reach
     * the list; a value of 0 or less also makes onGiveReactionClicked do nothing.
     */
    var outFitId: Int = 0
    var resultKey: String? = null

    private val _rout = MutableLiveData<Event<IRouter.Rout>>()
    val rout: LiveData<Event<IRouter.Rout>> = _rout

    private val _dismissEvent = MutableLiveData<Event<Any>>()
    val dismissEvent: LiveData<Event<Any>> = _dismissEvent

    val followingsData: LiveData<List<String>?>
        get() = sharedViewModel.followingsData

    val state: LiveData<out Any>
        get() = dataSourceFactory.sourceLiveData.switchMap { it.state }

    val currentUserName get() = sharedViewModel.userName

    /**
     * The id is pushed into the factory before the builder runs, so every data source it creates
     * loads pages for that outfit.
     */
    val reactionsHistory by lazy {
        dataSourceFactory.setOutfitId(outFitId)
        LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setPageSize(PAGE_SIZE)
                .setPrefetchDistance(PREFETCH_DIST)
                .setEnablePlaceholders(false).build()
        ).build()
    }

    fun onAvatarClicked(reaction: UiReactionHistoryModel) {
        _rout.value = Event(PublicProfileRout(reaction.name))
        // Posted after the route so the navigation event is emitted before the screen is
        // dismissed.
        _dismissEvent.value = Event(Any())
    }

    fun onGiveReactionClicked() {
        // Both values are needed to build the route; if either is missing, the click is ignored
        // and the screen stays open.
        if (resultKey != null && outFitId > 0) {
            _rout.value = Event(ReactionRequestRout(resultKey!!, outFitId))
            _dismissEvent.value = Event(Any())
        }
    }

    fun setFollowingsState(name: String, isSubscribed: Boolean) {
        sharedViewModel.setFollowingsState(name, isSubscribed)
    }
}

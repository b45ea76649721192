/*
 * Drives a paged trophy history list. The paging base class receives fixed load sizes.
 * initSourceFactory gives the trophy data source factory the error handler, 24 skeleton
 * placeholder rows and a user name, read at the time it runs. That name is the one given to
 * setUserName, or sharedViewModel's name when none or an empty one was given. setUserName also
 * publishes the resolved name through userNameEvent, and onChallengeClicked publishes a route to
 * the tapped challenge through mainRout.
 */
package io.jalroren.flows.trophyHistoryFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.data.models.UiPromotion
import io.jalroren.flows.trophyHistoryFlow.data.TrophyHistoryDataSourceFactory

import toothpick.InjectConstructor

@InjectConstructor
class TrophyHistoryViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: TrophyHistoryDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BasePagingViewModel<TrophyHistoryDataSourceFactory>(errorHandler, dataSourceFactory) {

    private var isUserOwner: Boolean = false
    private val _mainRout = MutableLiveData<Event<JalrorenRouts>>()
    val mainRout: LiveData<Event<JalrorenRouts>> = _mainRout

    private val _userNameEvent = MutableLiveData<Event<String>>()
    val userNameEvent: LiveData<Event<String>> = _userNameEvent
    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    /**
     * Empty means unset; both readers then substitute sharedViewModel's name, or an empty string
     * if that is null.
     */
    private var userName: String = ""

    companion object {
        /**
         * Placeholder row count for the factory; the height below is a dimension resource id, not
         * a pixel value.
         */
        private const val TROPHY_SKELETON_COUNT = 24
        private const val TROPHY_ITEM_HEIGHT = R.dimen.dp_70

        /**
         * Given to the base class through the pageSize, initialLoadSize and prefetchDistance
         * overrides above.
         */
        private const val INITIAL_LOAD_SIZE = 30
        private const val PAGE_SIZE = 30
        private const val PREFETCH_DIST = 20
    }

    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        // The cast throws if the base passes any other factory type.
        with(factory as TrophyHistoryDataSourceFactory) {
            setErrorHandler(this@TrophyHistoryViewModel.errorHandler)
            setPlaceholders(
                RecyclerItemPlaceholder.getItemPlaceholdersList(
                    TROPHY_SKELETON_COUNT,
                    TROPHY_ITEM_HEIGHT
                ))
            setUserName(if (this@TrophyHistoryViewModel.userName.isEmpty())
                sharedViewModel.getUserName() ?: ""
            else
                this@TrophyHistoryViewModel.userName)
        }
    }

    fun setUserName(userName: String) {
        this.userName = userName
        // Emits the resolved name, not the raw argument: setUserName("") with a shared name "x"
        // emits "x". LiveData.value must be set on the main thread.
        _userNameEvent.value = Event(
            if (this.userName.isEmpty())
                sharedViewModel.getUserName() ?: ""
            else
                this@TrophyHistoryViewModel.userName
        )
    }

    fun onChallengeClicked(promotion: UiPromotion) {
        // Only the promotion's id goes into the route.
        _mainRout.value = Event(JalrorenRouts.ViewChallengeRout(promotion.id))
    }
}

/*
 * Supplies the paged outfit list for the choice dialog and records which outfit the user picked.
 * The fragment writes resultKey. initSourceFactory gives the data source factory its error handler
 * and skeleton placeholders. onOutfitClicked stores the pick and then signals the dismiss event,
 * after which the fragment reads choiceOutfit in onDismiss.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.R
import io.jalroren.SharedViewModel.Companion.toLoadOutfitData
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.bazePaging.ItemDimensions
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.chatFlow.chatOutfitChoice.data.ChoiceOutfitDataSourceFactory
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData
import toothpick.InjectConstructor

@InjectConstructor
class ChoiceOutfitViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: ChoiceOutfitDataSourceFactory
) : BasePagingViewModel<ChoiceOutfitDataSourceFactory>(errorHandler, dataFactory) {

    companion object {
        private const val PAGE_SIZE = 40
        private const val INITIAL_LOAD_SIZE = 40
        private const val PREFETCH_DIST = 20
        /**
         * Twelve skeletons fill four rows of the fragment's three-column grid, each sized by the
         * dimensions below.
         */
        private const val OUTFIT_SKELETON_COUNT = 12

        private val OUTFIT_ITEM_HEIGHT = R.dimen.dp_155
        private val OUTFIT_ITEM_M_END = R.dimen.dp_4
        private val OUTFIT_ITEM_M_BOTTOM = R.dimen.dp_4
    }

    var resultKey: String? = null

    /**
     * Stays null until an outfit is tapped; only this class can set it.
     */
    var choiceOutfit: LoadOutfitData? = null
        private set

    private val _dismissEvent = MutableLiveData<Event<Any>>()
    val dismissEvent: LiveData<Event<Any>> = _dismissEvent

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        // The factory is cast here, so any other factory type throws ClassCastException.
        with(factory as ChoiceOutfitDataSourceFactory) {
            setErrorHandler(this@ChoiceOutfitViewModel.errorHandler)

            setPlaceholders(
                RecyclerItemPlaceholder.getItemPlaceholdersList(
                    OUTFIT_SKELETON_COUNT, itemDimensions = ItemDimensions(
                        itemHeight = OUTFIT_ITEM_HEIGHT,
                        itemMarginEnd = OUTFIT_ITEM_M_END,
                        itemMarginBottom = OUTFIT_ITEM_M_BOTTOM
                    )
                ))
        }
    }

    fun onOutfitClicked(outfit: DesignsUiModel) {
        // Set before the event fires, so the fragment's onDismiss finds the outfit already stored.
        choiceOutfit = outfit.toLoadOutfitData()
        // The payload is an empty Any; observers only check that an event with content arrived.
        _dismissEvent.value = Event(Any())
    }
}

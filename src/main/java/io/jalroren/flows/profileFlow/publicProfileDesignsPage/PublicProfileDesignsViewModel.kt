/*
 * Supplies the profile designs screen with a paged designs list, its load state, shared like data
 * and one-shot navigation events. Paging comes from an injected data source factory that is told
 * which user to load. Likes are delegated to SharedViewModel, and clicks are turned into route
 * events.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.PublicDesigndDataSourseFactory
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.PublicDesignsPageSource

import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileDesignsViewModel(
    errorHandler: ErrorHandler,
    private val designsSourceFactory: PublicDesigndDataSourseFactory,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {

    val likesData get() = sharedViewModel.likesData
    /**
     * The state follows whichever source the factory currently exposes, so it keeps reporting
     * after the source is replaced.
     */
    val state: LiveData<PublicDesignsPageSource.State>
        get() = designsSourceFactory.designsSourceLiveData.switchMap {
            it.state
        }

    companion object {
        private const val PAGE_SIZE = 18
    }

    private var currentUser: String = ""

    private val _jalrorenRout = MutableLiveData<Event<JalrorenRouts>>()

    val jalrorenRout: LiveData<Event<JalrorenRouts>>
        get() = _jalrorenRout

    /**
     * Built once and reused for every user. Eighteen per page fills nine rows of a two-column
     * grid, and the initial load is the same size.
     */
    private val designs: LiveData<PagedList<DesignsUiModel>> by lazy {
        LivePagedListBuilder<Int, DesignsUiModel>(
            designsSourceFactory as DataSource.Factory<Int, DesignsUiModel>,
            PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setEnablePlaceholders(false).build()
        ).build()
    }

    /**
     * The factory is told the user only when the id changes. A second call with the same id just
     * returns the existing list.
     */
    fun getUserDesigns(currentUser: String): LiveData<PagedList<DesignsUiModel>> {
        if (this.currentUser != currentUser) {
            this.currentUser = currentUser
            designsSourceFactory.setUserName(currentUser)
        }
        return designs
    }

    fun onCommentClicked(designItemModel: DesignsUiModel) {
        _jalrorenRout.value =
            Event(JalrorenRouts.CommentOutfitRout(designItemModel.id))
    }

    /**
     * Converts the item through SharedViewModel's companion toLoadOutfitData before routing.
     */
    fun onDesignClicked(designItemModel: DesignsUiModel) {
        _jalrorenRout.value =
            Event(
                JalrorenRouts.ViewOutfitRout(
                    with(SharedViewModel) {
                        designItemModel.toLoadOutfitData()
                    }
                )
            )
    }

    fun setOutfitLikedState(itemId: Int, liked: Boolean) {
        sharedViewModel.setOutfitLikedState(itemId, liked)
    }

}

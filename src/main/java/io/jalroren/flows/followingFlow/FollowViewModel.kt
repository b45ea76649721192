/*
 * Feeds the follow list screen with a paged list built from the data source factory, and passes
 * the user name, category and search text to that factory. A search change invalidates the
 * factory's current source so the list reloads with the new query, while count and state follow
 * whichever source the factory last published. Navigation leaves as route events, and follow
 * toggles go to the shared view model.
 */
package io.jalroren.flows.followingFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Back
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.followingFlow.FollowFragment.Companion.FollowCategory
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.followingFlow.data.paging.FollowDataSourceFactory
import io.jalroren.flows.followingFlow.data.paging.FollowPageSource

import toothpick.InjectConstructor

@InjectConstructor
class FollowViewModel(
    errorHandler: ErrorHandler,
    private val followDataSourceFactory: FollowDataSourceFactory,
    private val sharedViewModel: SharedViewModel
) : BaseViewModel(errorHandler) {
    private var queryString: String = ""

    private val _rout: MutableLiveData<Event<JalrorenRouts>> = MutableLiveData()
    val rout: LiveData<Event<JalrorenRouts>>
        get() = _rout

    private val _clearSearchButtonState: MutableLiveData<Boolean> = MutableLiveData(false)
    val clearSearchButtonState: LiveData<Boolean>
        get() = _clearSearchButtonState

    /**
     * Built once, on first read. The first load and each later page both ask for 40 rows, and with
     * placeholders off the list holds only loaded rows.
     */
    val _follows by lazy {
        val pagedListConfig = PagedList.Config.Builder().setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE).setEnablePlaceholders(false).build()
        LivePagedListBuilder(followDataSourceFactory, pagedListConfig).build()
    }

    /**
     * Each read of this getter makes a new switchMap, so observe it once. After a source is
     * replaced, the count follows the new source.
     */
    val count get() = followDataSourceFactory.followSourceLiveData.switchMap(
        FollowPageSource::count
    )
    val followingsData get() = sharedViewModel.followingsData


    val state get() = followDataSourceFactory.followSourceLiveData.switchMap(
        FollowPageSource::state
    )



    /**
     * Empty or null text hides the clear button, and non-empty text with count 0 shows it. Any
     * other count leaves the button as it was.
     */
    fun onSearchQueryChanged(text: CharSequence?, count: Int) {
        queryString = text.toString()
        when {
            text.isNullOrEmpty() -> _clearSearchButtonState.value = false
            count == 0 -> _clearSearchButtonState.value = true
        }

        followDataSourceFactory.setSearchQuery(queryString)
        // Invalidating the factory's latest source (which may still be loading, before its list
        // has come) makes the paged list build a fresh one from the factory, which picks up the
        // new search query; before the first page list exists this is skipped.
        followDataSourceFactory.currentSource?.invalidate()
    }

    /**
     * A null user name is sent as an empty string. A category other than Following or Followers
     * leaves the factory's category unchanged.
     */
    fun initFollowMode(mode: FollowCategory, userName: String?) {
        followDataSourceFactory.setUserName(userName ?: "")
        when (mode) {
            FollowCategory.Following -> {
                followDataSourceFactory.setCategory(FollowCategory.Following)
            }
            FollowCategory.Followers -> {
                followDataSourceFactory.setCategory(FollowCategory.Followers)
            }
            else -> Unit
        }
    }

    fun onBackClicked() {
        _rout.value = Event(Back())
    }

    /**
     * The profile route carries only the person's name.
     */
    fun onUserClicked(followPerson: FollowModel) {
        _rout.value = Event(
            PublicProfileRout(
                followPerson.name
            )
        )
    }

    fun setFollowingsState(name: String, state: Boolean) {
        sharedViewModel.setFollowingsState(name, state)
    }
    companion object {
        private const val PAGE_SIZE = 40
    }
}

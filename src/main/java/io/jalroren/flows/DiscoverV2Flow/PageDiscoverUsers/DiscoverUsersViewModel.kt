/*
 * Backs the Discover users page by configuring the paged users source and picking skeleton
 * placeholders by whether a search query is present. On each reload it also reports that
 * empty-search state through featuredState. Premium checks are delegated to premiumChecker, which
 * init wires to this model's error handler and progress. Follow toggles and followings data go
 * through sharedViewModel.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data.DiscoverUsersDataSourceFactory
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseViewModel
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker

import toothpick.InjectConstructor

@InjectConstructor
class DiscoverUsersViewModel(
    errorHandler: ErrorHandler,
    private val dataFactory: DiscoverUsersDataSourceFactory,
    private val premiumChecker: PremiumChecker,
    private val sharedViewModel: SharedViewModel,
    searcher: SuggestSearcherNew
) : DiscoverV2BaseViewModel<DiscoverUsersDataSourceFactory>(errorHandler, dataFactory, searcher, sharedViewModel), IPremiumChecker by premiumChecker {

    private val _featuredState = MutableLiveData<Event<Boolean>>()
    val featuredState: LiveData<Event<Boolean>>
        get() = _featuredState

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    /**
     * An empty query uses the featured placeholders and any other query uses these, which alone
     * are given ITEM_HEIGHT; both lists hold SKELETON_COUNT items.
     */
    private val usersPlaceholders: List<RecyclerItemPlaceholder> = RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT, ITEM_HEIGHT)
    private val featuredUsersPlaceholders: List<RecyclerItemPlaceholder> = RecyclerItemPlaceholder.getItemPlaceholdersList(SKELETON_COUNT)

    fun getFollowingsData() = sharedViewModel.followingsData

    companion object {
        private const val SUBSCRIBE_KEY = "io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.DiscoverUsersViewModel.subscribeKey"

        private const val PAGE_SIZE = 20
        private const val INITIAL_LOAD_SIZE = 20
        private const val PREFETCH_DIST = 5
        private const val SKELETON_COUNT = 20
        private val ITEM_HEIGHT = R.dimen.dp_48
    }

    /**
     * Runs once at construction, so premium checks report errors and progress through this model's
     * errorHandler and progress.
     */
    init {
        errorHandler.let {
            premiumChecker.apply {
                subscribeErrorHandler = it
                subscribeProgress = progress
            }
        }
    }

    override fun initSourceFactory(factory: BaseDataSourceFactory) {
        // The cast is unconditional, so any other factory type throws ClassCastException.
        factory as DiscoverUsersDataSourceFactory
        factory.apply {
            setErrorHandler(this@DiscoverUsersViewModel.errorHandler)
            // For example, an empty queryString selects featuredUsersPlaceholders and also sets an
            // empty searchQuery on the factory.
            setPlaceholders(if (queryString.isEmpty()) featuredUsersPlaceholders else usersPlaceholders)
            this.searchQuery = queryString
        }
    }

    /**
     * Refreshes the placeholders and the featured flag before the base reload, and passes null to
     * it in place of announceQuery.
     */
    override fun reloadContent(announceQuery: String?) {
        dataFactory.setPlaceholders(if (queryString.isEmpty()) featuredUsersPlaceholders else usersPlaceholders)
        setFeaturedStateIfNeed()
        super.reloadContent(null)
    }

    override fun checkPremium(keyword: String?) {
        premiumChecker.checkPremium(keyword)
    }

    /**
     * Appends this instance's hashCode to the constant, so keys from separate instances differ
     * unless their hash codes collide.
     */
    val subscribeKey: String get() = SUBSCRIBE_KEY + hashCode()

    /**
     * Sets a new Event on every call, even when isSearchEmpty() returns the same value as before.
     */
    fun setFeaturedStateIfNeed() {
        _featuredState.value = Event(isSearchEmpty())
    }

    fun setFollowingsState(name: String, followed: Boolean) {
        sharedViewModel.setFollowingsState(name, followed)
    }
}

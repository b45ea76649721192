/*
 * Shows the main challenges feed as a paged LiveData list, with toolbar tabs for popular,
 * following and recent challenges. A tab change stores the type here and in the shared data source
 * factory, then invalidates the live data source so the paging LiveData rebuilds the list from the
 * factory. Page state is read through the newest page source. The delegated premium checks use
 * this screen's subscribe and challenge-editing routes, error handler and progress.
 */
package io.jalroren.flows.challengesFlow

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.CreateOrEditChallenge
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.SubscribeRout
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.challengesFlow.data.ChallengesDataSourceFactory
import io.jalroren.flows.challengesFlow.data.ChallengesPageSource
import io.jalroren.flows.challengesFlow.data.ChallengesRepo
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import androidx.lifecycle.switchMap
import toothpick.InjectConstructor

@InjectConstructor
class ChallengesViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: ChallengesDataSourceFactory,
    private val premiumChecker: PremiumChecker
) : BaseViewModel(errorHandler),
    IPremiumChecker by premiumChecker {

    /**
     * POPULAR is the default until a tab or reloadContent(feedType) changes it.
     */
    var contentType = ChallengesRepo.Companion.ChallengeContentType.POPULAR
        private set

    /**
     * The factory is updated before invalidation, so the rebuild sees the new type.
     */
    fun reloadContent(feedType: ChallengesRepo.Companion.ChallengeContentType) {
        contentType = feedType
        dataSourceFactory.contentType = feedType
        reloadContent(false)
    }

    /**
     * Each content tab of the toolbar lists its own feed; popular is the default.
     */
    fun changeTab(checkedId: Int) {
        // Any id other than the following or recent tab, including unknown ids, falls back to
        // POPULAR.
        reloadContent(
            when (checkedId) {
                R.id.challengesFollowingContentTab -> ChallengesRepo.Companion.ChallengeContentType.FOLLOWING
                R.id.challengesRecentContentTab -> ChallengesRepo.Companion.ChallengeContentType.RECENT
                else -> ChallengesRepo.Companion.ChallengeContentType.POPULAR
            }
        )
    }

    /**
     * Invalidation only happens once a list has been published; before that, value is null and
     * only the preload flag is stored.
     */
    fun reloadContent(skipPreload: Boolean) {
        dataSourceFactory.preload = !skipPreload
        challengesContent.value?.dataSource?.invalidate()
    }

    /**
     * Lazy, so the factory gets the current contentType right before the builder first uses it.
     * The config loads 50 items at first, then pages of 50, and prefetches when 25 or fewer items
     * remain.
     */
    val challengesContent by lazy {
        dataSourceFactory.contentType = contentType
        LivePagedListBuilder(dataSourceFactory, PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()).build()
    }

    /**
     * Gives the shared premium checker this feed's result keys, error handler and progress.
     */
    init {
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.routToSubscribe = SubscribeRout("onChallengesSubscribeEnd")
        premiumChecker.routToPremium = CreateOrEditChallenge(challengeManageInEndResult = "ChallengesManageInFeedEndedResult")
        premiumChecker.subscribeProgress = this.progress
    }

    override fun onCleared() {
        super.onCleared()
        premiumChecker.invalidatePremiumChecker()
    }

    /**
     * A fresh switchMap is built on each call, and it tracks the state of the latest page source.
     */
    val state
        get() = dataSourceFactory.sourceLiveData.switchMap(ChallengesPageSource::state)

    companion object {
        const val PAGE_SIZE = 50
        const val INITIAL_LOAD_SIZE = 50
        private const val PREFETCH_DIST = 25
    }
}

/*
 * Exposes the current user's challenge history as a paged LiveData list and switches it between
 * the challenges the user created and those they took part in. The chosen content type is kept
 * both here and in the shared data source factory. A reload invalidates the current data source,
 * so the paging LiveData builds a new source from the factory and publishes a new list. The
 * delegated premium-check calls use the routes, error handler and progress set up in init.
 */
package io.jalroren.flows.challengeHistoryFlow

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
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
class ChallengesHistoryViewModel(
        errorHandler: ErrorHandler,
        private val dataSourceFactory: ChallengesDataSourceFactory,
        private val premiumChecker: PremiumChecker

) : BaseViewModel(errorHandler),
        IPremiumChecker by premiumChecker {

    /**
     * Starts at ME_CHALLENGES and changes only through reloadContent(feedType).
     */
    var contentType = ChallengesRepo.Companion.ChallengeContentType.ME_CHALLENGES
        private set

    /**
     * Sets the type in the factory before invalidating, so the rebuilt source is created after the
     * factory already holds the new type.
     */
    fun reloadContent(feedType: ChallengesRepo.Companion.ChallengeContentType) {
        contentType = feedType
        dataSourceFactory.contentType = feedType
        reloadContent(false)
    }

    /**
     * The history lists either the challenges I created or the ones I took part in.
     */
    fun setChallengesListVisibility(visibility: ChallengesVisibility) {
        // ME maps to ME_CHALLENGES and PARTICIPATED to ME_PARTICIPATED; both reload with preload
        // switched on.
        reloadContent(
            when (visibility) {
                ChallengesVisibility.ME -> ChallengesRepo.Companion.ChallengeContentType.ME_CHALLENGES
                ChallengesVisibility.PARTICIPATED -> ChallengesRepo.Companion.ChallengeContentType.ME_PARTICIPATED
            }
        )
    }

    /**
     * If no list has been published yet, value is null and nothing is invalidated, but the factory
     * keeps the preload flag for the first load.
     */
    fun reloadContent(skipPreload: Boolean) {
        dataSourceFactory.preload = !skipPreload
        challengesContent.value?.dataSource?.invalidate()
    }

    /**
     * The first access copies contentType into the factory. The first load hints 50 items, later
     * pages hold 50, and a page is requested within 25 items of the end; with placeholders off,
     * the list size equals the loaded count.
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

    init {
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.routToSubscribe = SubscribeRout("onChallengesHistorySubscribeEnd")
        premiumChecker.routToPremium = CreateOrEditChallenge(challengeManageInEndResult = "ChallengesManageInHistoryEndedResult")
        premiumChecker.subscribeProgress = this.progress
    }

    /**
     * A new switchMap is built on each access, so observers should keep the LiveData they get; it
     * follows whichever ChallengesPageSource sourceLiveData last emitted.
     */
    val state
        get() = dataSourceFactory.sourceLiveData.switchMap(ChallengesPageSource::state)

    /**
     * Calls invalidatePremiumChecker after the base cleanup, pairing with the setup in init.
     */
    override fun onCleared() {
        super.onCleared()
        premiumChecker.invalidatePremiumChecker()
    }

    companion object {
        const val PAGE_SIZE = 50
        const val INITIAL_LOAD_SIZE = 50
        private const val PREFETCH_DIST = 25
    }
}

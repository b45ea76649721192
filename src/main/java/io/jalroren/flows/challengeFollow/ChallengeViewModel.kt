/*
 * Backs a challenge screen by loading one challenge into LiveData, exposing a paged outfit feed
 * for it and delegating reaction handling to the injected ReactionManager. The feed is built
 * lazily from the factory, which reads the loaded challenge's id and the current feed type when
 * first accessed. loadChallenge should therefore finish before the feed is first read. Otherwise
 * the factory gets id 0. Likes and reaction events come straight from SharedViewModel.
 */
package io.jalroren.flows.challengeFollow

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.shareText
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory
import io.jalroren.flows.challengeFollow.data.ChallengeOutfitsPageSource
import io.jalroren.flows.challengeFollow.data.ChallengeRepo
import io.jalroren.flows.challengeFollow.di.challengeModule
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.reactionsRequestFlow.IReactionDistributor
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionManager
import io.jalroren.flows.reactionsRequestFlow.di.reactionsModule

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor
import toothpick.Scope

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class ChallengeViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: ChallengeOutfitsDataSourceFactory,
    private val repository: ChallengeRepo,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
    private val reactionManager: ReactionManager,
) : BaseViewModel(errorHandler), IReactionManager by reactionManager,
    IReactionDistributor by reactionManager {

    /**
     * Starts as POPULAR and is changed only through reloadFeedContent, which also pushes the value
     * into the factory.
     */
    var _feedType = ChallengeRepo.Companion.OutfitFeedType.POPULAR
        private set

    private val _challengeData = MutableLiveData<ChallengeUiModel>()

    val challengeData: LiveData<ChallengeUiModel> = _challengeData

    /**
     * Kept so that each new load cancels the previous one. This stops a slower earlier response
     * from overwriting newer challenge data.
     */
    private var loadChallengeJob: Job? = null

    init {
        // Gives the reaction manager the same error handler, so its failures are reported the same
        // way as this view model's.
        reactionManager.errorHandler = errorHandler
    }

    override fun onCleared() {
        super.onCleared()
        reactionManager.invalidate()
    }

    /**
     * Challenge id and feed type are copied into the factory only on first access. Pages hold 16
     * items, the first load asks for 8, and loading starts 4 items before the end. Placeholders
     * are off.
     */
    val _feedContent by lazy {
        dataSourceFactory.challengeId = _challengeData.value?.id ?: 0
        dataSourceFactory.feedType = _feedType
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPrefetchDistance(PREFETCH_DIST)
            .setEnablePlaceholders(false)
            .build()
        LivePagedListBuilder(dataSourceFactory, config).build()
    }

    val likesData
        get() = sharedViewModel.likesData

    val reactionUpdatedEvent
        get() = sharedViewModel.reactionUpdatedEvent

    /**
     * Through switchMap, the state always follows the newest page source, including the one the
     * factory builds after invalidation.
     */
    val state
        get() = dataSourceFactory.sourceLiveData.switchMap(ChallengeOutfitsPageSource::state)

    fun reloadFeedContent(feedType: ChallengeRepo.Companion.OutfitFeedType) {
        _feedType = feedType
        dataSourceFactory.feedType = feedType
        // Invalidation makes the factory build a new source with the updated feedType. It does
        // nothing if the feed list has not emitted yet.
        _feedContent.value?.dataSource?.invalidate()
    }

    /**
     * The hashCode suffix keeps the key separate for each view model instance.
     */
    val challengeChangeResultKey: String
        get() =  CHALLENGES_CHANGE_RESULT_KEY + hashCode()

    val reactionRequestOnChallengeOutfitFeedEndKey: String
        get() = REACTION_REQUEST_ON_CHALLENGE_OUTFIT_FEED_END_KEY + hashCode()

    val reactionRout get() = reactionManager.reactionRout

    /**
     * With no challenge loaded, the left side is null.
     */
    fun isCurrentUserOwner() =
        _challengeData.value?.challengeOwnerName == sharedViewModel.userName

    fun loadChallenge(challengeId: Int) {
        // Id 0 means no challenge, the same value the feed falls back to.
        if(challengeId == 0) return
        loadChallengeJob?.cancel()
        progress.value = Event(true)
        loadChallengeJob = viewModelScope.launch {
            runCatching {
                repository.getChallenge(challengeId)
            }
                .onSuccess {
                    _challengeData.value = it
                }
                .onFailure {
                    // Rethrown so that a cancelled load ends quietly. It then skips the progress
                    // reset, leaving the progress value set by the newer load.
                    if (it is CancellationException) throw it
                    errorHandler.handleThrowable(it)
                }
            // Reached after both success and handled failure.
            progress.value = Event(false)
        }
    }

    fun reloadChallenge() {
        // Does nothing when no challenge has been loaded yet.
        _challengeData.value?.also {
            loadChallenge(it.id)
        }
    }

    fun setOutfitLikedState(outfitId: Int, liked: Boolean) {
        sharedViewModel.setOutfitLikedState(outfitId, liked)
    }

    fun shareChallengeLink() {
        shareText(
            context,
            "https://app.example/challenge/${_challengeData.value?.id ?: ""}",
            context.resources.getString(R.string.share_challenge_message)
        )
    }

    companion object {
        private const val INITIAL_LOAD_SIZE = 8
        private const val PAGE_SIZE = 16
        private const val PREFETCH_DIST = 4
        private const val CHALLENGES_CHANGE_RESULT_KEY =  "ChallengesChangeEndedResult"
        private const val REACTION_REQUEST_ON_CHALLENGE_OUTFIT_FEED_END_KEY = "reactionRequestOnChallengeOutfitFeedEnd"

        /**
         * Binds the challenge and reaction endpoints in the screen's scope.
         */
        fun installChallengeFollowModule(scope: Scope) {
            scope.installModules(challengeModule(), reactionsModule())
        }
    }
}

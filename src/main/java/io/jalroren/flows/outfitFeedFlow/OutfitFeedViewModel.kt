/*
 * Drives the home feed screen. On creation it loads the feed tabs and the unread notification
 * count once and publishes them as Event LiveData. Each load is guarded by a Job, so a second call
 * while one is running does nothing. Paging itself lives in BasePagingViewModel with the
 * OutfitFeedDataSourceFactory; emitFeedType rewrites that factory's type and id and then reloads.
 * Click handlers post routes into one MediatorLiveData, which also forwards routes from the
 * reaction manager that handles reactions; likes live in SharedViewModel and are only read or
 * forwarded here.
 */
package io.jalroren.flows.outfitFeedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.R
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.AddToCollection
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.CommentOutfitRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.NotificationsRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.PublicProfileRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.UserSearchRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewChallengeRout
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewOutfitRout
import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.BaseDataSourceFactory
import io.jalroren.base.bazePaging.BasePagingViewModel
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedDataSourceFactory
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedRepo
import io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedUiCategory
import io.jalroren.flows.reactionsRequestFlow.IReactionDistributor
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionManager
import io.jalroren.flows.subscribeFlow.PremiumChecker

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

/**
 * Home feed: the feed tabs (categories and the Following feed), the paged outfits, the unread
 * notification badge and the routes the feed items lead to.
 */
@InjectConstructor
class OutfitFeedViewModel(
    errorHandler: ErrorHandler,
    private val dataSourceFactory: OutfitFeedDataSourceFactory,
    private val sharedViewModel: SharedViewModel,
    private val repository: OutfitFeedRepo,
    private val reactionManager: ReactionManager,
    private val tokenCache: ITokenCache,
    private val premiumChecker: PremiumChecker
) : BasePagingViewModel<OutfitFeedDataSourceFactory>(errorHandler, dataSourceFactory),
    IReactionManager by reactionManager, IReactionDistributor {

    companion object {
        private const val PAGE_SIZE = 10
        private const val INITIAL_LOAD_SIZE = 10
        /**
         * The three sizes reach the paging base class through the overrides below.
         */
        private const val PREFETCH_DIST = 4

        /** Id of the Following tab, which has no server category. */
        private const val FOLLOWING_FEED_ID = -1
    }

    init {
        // The reaction manager and the premium checker report their failures through this view
        // model's error handler, and subscribe progress shows in its progress.
        reactionManager.errorHandler = errorHandler
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.subscribeProgress = progress
    }

    override val pageSize: Int = PAGE_SIZE
    override val initialLoadSize: Int = INITIAL_LOAD_SIZE
    override val prefetchDistance: Int = PREFETCH_DIST

    /**
     * Routes of the feed items, joined by the reaction routes the reaction manager asks for.
     */
    private val _rout = MediatorLiveData<Event<IRouter.Rout>>().apply {
        // Each reaction event is rewrapped in a new Event; content that is null when read here, or
        // is not an IRouter.Rout, posts nothing.
        addSource(reactionManager.reactionRout) { event ->
            (event.contentIfNotHandled as? IRouter.Rout)?.let { value = Event(it) }
        }
    }
    val rout: LiveData<Event<IRouter.Rout>> = _rout

    private val _categories = MutableLiveData<Event<List<FeedUiCategory>>>()
    val categories: LiveData<Event<List<FeedUiCategory>>> = _categories

    private val _unreadNotifyCount = MutableLiveData<Event<Int>>()
    val unreadNotifyCount: LiveData<Event<Int>> = _unreadNotifyCount

    /**
     * These are getters, not stored values, so every read goes to the shared view model's current
     * property.
     */
    val likesData get() = sharedViewModel.likesData

    val reactionUpdatedEvent get() = sharedViewModel.reactionUpdatedEvent

    /**
     * Empty until the first category load succeeds, and emitFeedType ignores every id until then.
     */
    private var feedCategories: List<FeedUiCategory> = emptyList()
    private var loadCategoriesJob: Job? = null
    private var unreadCountJob: Job? = null

    /**
     * This block must stay below the job fields: Kotlin runs initializers in file order, and a job
     * stored before a field's null initializer ran would be overwritten with null, which would
     * break the guards.
     */
    init {
        loadCategories()
        getUnreadCount()
    }

    /**
     * The base class passes the factory as its base type; the cast reaches setErrorHandler on the
     * OutfitFeedDataSourceFactory this view model was built with.
     */
    override fun initSourceFactory(sourceFactory: BaseDataSourceFactory) {
        (sourceFactory as OutfitFeedDataSourceFactory).setErrorHandler(errorHandler)
    }

    override fun onCleared() {
        super.onCleared()
        reactionManager.invalidate()
    }

    /**
     * The first feed after the app starts also refreshes the user's likes, so hearts show right.
     */
    fun onAppStarted() {
        sharedViewModel.getLikes()
    }

    private fun loadCategories() {
        // A call while a load is still running returns at once; a finished, failed or cancelled
        // job lets a new load start.
        if (loadCategoriesJob?.isActive == true) return
        loadCategoriesJob = viewModelScope.launch {
            runCatching { repository.getFeedCategories() }
                .onSuccess {
                    // The Following tab goes first, before the server categories.
                    feedCategories = listOf(
                        FeedUiCategory(FOLLOWING_FEED_ID, errorHandler.context.getString(R.string.generic_following), null, OutfitFeedRepo.Companion.FeedType.FOLLOWING)
                    ) + it
                    // The stored list and the emitted list are the same, so emitFeedType looks ids
                    // up among exactly the tabs shown; server categories 3 and 5 give tabs -1, 3
                    // and 5.
                    _categories.value = Event(feedCategories)
                }
                .onFailure(errorHandler::handleThrowable)
        }
    }

    fun getUnreadCount() {
        // Public so the screen can refresh the badge; the same running-job guard applies.
        if (unreadCountJob?.isActive == true) return
        unreadCountJob = viewModelScope.launch {
            runCatching { repository.getUnreadNotifyCount() }
                .onSuccess { _unreadNotifyCount.value = Event(it) }
                .onFailure(errorHandler::handleThrowable)
        }
    }

    /**
     * Switches the feed to the tab with this id: the Following feed or one category of the normal
     * feed, then reloads it.
     */
    fun emitFeedType(id: Int) {
        // Id -1 selects Following, which sends a null feed id with the FOLLOWING type; id 3 sends
        // 3 with that category's own feed type.
        val category = feedCategories.firstOrNull { it.id == id } ?: return
        dataSourceFactory.setFeedType(category.feedType)
        dataSourceFactory.setFeedId(if (category.feedType == OutfitFeedRepo.Companion.FeedType.FOLLOWING) null else category.id)
        currentFeedType = category.feedType
        // Called last, after the factory holds the new type and id, so the reload works with them.
        reloadContent(null)
    }

    /**
     * Starts as NORMAL and changes only through emitFeedType.
     */
    private var currentFeedType = OutfitFeedRepo.Companion.FeedType.NORMAL

    fun getCurrentFeedType() = currentFeedType

    fun setOutfitLikedState(id: Int, isLiked: Boolean) {
        sharedViewModel.setOutfitLikedState(id, isLiked)
    }

    fun onOutfitClicked(outfit: FeedOutfitUi) {
        // with(SharedViewModel) brings the companion's toLoadOutfitData extension into scope for
        // the conversion.
        _rout.value = Event(ViewOutfitRout(with(SharedViewModel) { outfit.toLoadOutfitData() }))
    }

    fun onOwnerAvatarClicked(outfit: FeedOutfitUi) {
        _rout.value = Event(PublicProfileRout(outfit.ownerName))
    }

    fun onOutfitBookmarkClicked(outfit: FeedOutfitUi) {
        _rout.value = Event(
            AddToCollection(
                AddToCollectionFragment.Companion.ItemType.Outfit,
                outfit.id,
                "io.jalroren.JalrorenActivity.addToCollectionRequest"
            )
        )
    }

    fun onCommentClicked(outfit: FeedOutfitUi) {
        _rout.value = Event(CommentOutfitRout(outfit.id))
    }

    fun onEventPromotionAvatarClicked(promotion: EventOutfitPromotionUi) {
        // The promotion id is the challenge id that the route opens.
        _rout.value = Event(ViewChallengeRout(promotion.id))
    }

    fun onUserSearchRequest() {
        _rout.value = Event(UserSearchRout())
    }

    fun onNotificationRequest() {
        _rout.value = Event(NotificationsRout())
    }
}

/*
 * Backs the outfit publishing screen. Form callbacks (title, description, category, tag
 * selections, privacy and remix switches) store values in private fields, and onUploadClicked
 * checks them. When they pass, it either moves to the tag page or calls publishOutfit, which sends
 * the values through the repository and guards the call with a timeout. Results reach the UI only
 * through LiveData and one-shot Event wrappers. Premium checks and hashtag suggest search are
 * handed to the injected premiumChecker and searcher. setPublishOutfitData must run before
 * publishing, because publishOutfit sends nothing while publishOutfitData is null. Per-user
 * counters in the token cache decide when to ask for a review and when to show a subscribe screen.
 */
package io.jalroren.flows.publishOutfitFolow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.requestReview.IRequestReviewManager
import io.jalroren.base.requestReview.RequestReviewManager
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.ScheduledJobTimer
import io.jalroren.base.utils.shareFile
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.canvasFlow.CanvasRouter
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
import io.jalroren.flows.publishOutfitFolow.data.PublishOutfitRepo
import io.jalroren.flows.publishOutfitFolow.data.models.OutfitPublishData
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor. The StaticFieldLeak lint warning, which the held
 * Context raises, is suppressed. The three interfaces are met by forwarding to the injected review
 * manager, premium checker and searcher.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class PublishOutfitViewModel(
    errorHandler: ErrorHandler,
    private val repository: PublishOutfitRepo,
    private val context: Context,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics,
    private val requestReviewManager: RequestReviewManager,
    private val cache: ITokenCache,
    private val searcher: SuggestSearcherNew,
    private val premiumChecker: PremiumChecker
) : BaseViewModel(errorHandler), IRequestReviewManager, IPremiumChecker,
    ISuggestSearcher {

    companion object {
        const val CHECKED_LIMIT = 3
        /**
         * Upload flags a description of 250 or more characters and a title of 50 or more. Typing
         * clears these flags only once the length drops below the limit.
         */
        const val DESCRIPTION_CHARACTER_LIMIT = 250
        const val TITLE_CHARACTER_LIMIT = 50
        /**
         * Prefix for the shared link, joined with the saved outfit id: id 42 gives
         * "styleboard.example/outfit-preview/42".
         */
        const val LINK_PREFIX = "styleboard.example/outfit-preview/"
        const val MME_TYPE = "image/png"
        const val START_CATEGORY_ID = 1
        /**
         * The ordinal of each value indexes the tags list, so this order must match the order init
         * adds entries in.
         */
        enum class Tag {
            EVENT, STYLE, AGE, SEASON
        }

        enum class UiState {
            MAIN_PAGE, TAG_PAGE, DONE_PAGE
        }

        val SUGGEST_SEARCH_TARGET = SearchTarget.Undefined
        const val SUGGEST_SEARCH_TAG = "io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.SuggestTag"
        const val SUBSCRIBE_REQUEST_END_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.subscribeRequestEndKey"
        private const val DISABLE_REMIX_SUBS_RESULT_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.DRSubsKey"
        private const val PUBLISH_PRIVATE_SUBS_RESULT_KEY = "io.jalroren.flows.publishOutfitFolow.PublishOutfitViewModel.publishPrivateKey"
        /**
         * 120000 ms. Message id 10 is the handle used both to schedule the timeout and to remove
         * it.
         */
        private const val PUBLISH_OUTFIT_TIMEOUT = 120000L // 2min
        private const val PUBLISH_OUTFIT_TIMEOUT_TASK = 10
        /**
         * Only categories in this list open the tag page and send their tag selections; every
         * other category publishes with empty tag lists.
         */
        private val EXPANDABLE_CATEGORIES_IDS = listOf(START_CATEGORY_ID)

        /**
         * Only membership is tested against this list, so its order does not matter: publish
         * counts 5, 25, 100, 200 and 500 trigger a review request.
         */
        internal val PUBLISH_OUTFIT_COUNTS_TO_REVIEW = listOf(5, 25, 500, 100, 200)
        /**
         * Each of these schedules goes through checkCount together with a divider. onDoneClicked
         * tries them in order: light, dark, video, option, year.
         */
        private val PUBLISH_OUTFIT_COUNTS_TO_SHOW_LIGHT_SUBSCRIBE = listOf(8, 14, 24, 33)
        private val PUBLISH_OUTFIT_COUNTS_TO_SHOW_DARK_SUBSCRIBE = listOf(3, 11, 18, 29, 40)
        private val PUBLISH_OUTFIT_COUNTS_TO_SHOW_VIDEO_SUBSCRIBE = listOf(6, 12, 22, 32)
        private val PUBLISH_OUTFIT_COUNTS_TO_TO_SHOW_OPTION_SUBSCRIBE = listOf(16, 27, 4)
        private val PUBLISH_OUTFIT_COUNTS_TO_SHOW_YEAR_SUBSCRIBE = listOf(20, 59, 96)

        private const val PUBLISH_OUTFIT_COUNTS_TO_SHOW_SUBSCRIBE_DIVIDER = 24
        private const val PUBLISH_OUTFIT_COUNTS_TO_SHOW_SHOW_OPTION_SUBSCRIBE_DIVIDER = 36
        private const val PUBLISH_OUTFIT_COUNTS_TO_SHOW_SHOW_YEAR_SUBSCRIBE_DIVIDER = 60
    }
    /**
     * Returns true when count is listed. Up to the last entry, an unlisted count is false. Past
     * the last entry, it is true every step counts, and never when step is 1. With light
     * [8,14,24,33] and step 24: 32 gives false, and 57 gives true because (57-33)%24 is 0.
     */
    fun checkCount(count: Int, step: Int, counts: List<Int>): Boolean {
        if (count in counts) {
            return true
        } else if (count <= counts.last()) {
            return false
        } else {
            return if (step == 1) {
                false
            } else (count - counts.last()) % step == 0
        }
    }

    /**
     * Each flag is set only by onUploadClicked and cleared piece by piece by the change callbacks.
     */
    data class InputErrorState(
        val isTitleEmpty: Boolean = false,
        val isCategoryEmpty: Boolean = false,
        val isDescriptionLong: Boolean = false,
        val isTitleLong: Boolean = false
    ) {
        fun isInputRight(): Boolean =
            !isTitleEmpty && !isCategoryEmpty && !isDescriptionLong && !isTitleLong
    }

    /**
     * Shared empty list that stands for "no ids", both as the initial selection and as what gets
     * sent for categories that are not expandable.
     */
    private val emptyIds = listOf<Int>()

    private val _preview: MutableLiveData<Any> = MutableLiveData()
    val preview: LiveData<Any>
        get() = _preview
    /**
     * Exposes the searcher's own result LiveData directly; this class keeps no copy.
     */
    val suggestSearchResults
        get() = searcher._viewContent

    val suggestSearchState
        get() = searcher.suggestSearchState

    /**
     * One LiveData per Tag, reached through Tag.ordinal. Each starts empty and stays empty when
     * its fetch in init fails.
     */
    private val tags = ArrayList<MutableLiveData<List<UiGeneralCategory>>>()

    private val _adjustRemixAllowEvent = MutableLiveData<Event<Boolean>>()
    val adjustRemixAllowEvent: LiveData<Event<Boolean>>
        get() = _adjustRemixAllowEvent

    private val _changeDescriptionEvent = MutableLiveData<Event<String>>()
    val changeDescriptionEvent: LiveData<Event<String>>
        get() = _changeDescriptionEvent

    private val _hideKeyboardEvent = MutableLiveData<Event<Boolean>>()
    val hideKeyboardEvent: LiveData<Event<Boolean>>
        get() = _hideKeyboardEvent

    private val _closeEvent = MutableLiveData<Event<Any>>()
    val closeEvent: LiveData<Event<Any>>
        get() = _closeEvent

    private val _uiState = MutableLiveData<UiState>(UiState.MAIN_PAGE)
    val uiState: LiveData<UiState>
        get() = _uiState

    /**
     * Fires true once a publish succeeds, at the same moment the state moves to DONE_PAGE.
     */
    private val _susses = MutableLiveData<Event<Boolean>>()
    val susses: LiveData<Event<Boolean>> get() = _susses

    private val _userStatusData = MutableLiveData<UserStatusData>()
    val userStatusData: LiveData<UserStatusData>
        get() = _userStatusData

    private val _inputErrorState = MutableLiveData(InputErrorState())
    val inputErrorState: LiveData<InputErrorState>
        get() = _inputErrorState

    private val _categories = MutableLiveData<List<UiGeneralCategory>>(emptyList())
    val categories: LiveData<List<UiGeneralCategory>>
        get() = _categories

    private val _publishData = MutableLiveData<OutfitPublishData>()
    val publishData: LiveData<OutfitPublishData>
        get() = _publishData

    private val _subscribeRout = MutableLiveData<Event<CanvasRouter.CanvasRout>>()
    val subscribeRout: LiveData<Event<CanvasRouter.CanvasRout>>
        get() = _subscribeRout

    private val _subscribeForPrivatePublishCheckedEvent = MutableLiveData<Event<Boolean>>()
    val subscribeForPrivatePublishCheckedEvent: LiveData<Event<Boolean>>
        get() = _subscribeForPrivatePublishCheckedEvent

    private val _subscribeForDisableRemixCheckedEvent = MutableLiveData<Event<Boolean>>()
    val subscribeForDisableRemixCheckedEvent: LiveData<Event<Boolean>>
        get() = _subscribeForDisableRemixCheckedEvent

    val events: LiveData<List<UiGeneralCategory>>
        get() = tags[Tag.EVENT.ordinal]
    val styles: LiveData<List<UiGeneralCategory>>
        get() = tags[Tag.STYLE.ordinal]
    val ages: LiveData<List<UiGeneralCategory>>
        get() = tags[Tag.AGE.ordinal]
    val seasons: LiveData<List<UiGeneralCategory>>
        get() = tags[Tag.SEASON.ordinal]

    /**
     * Pairs a tag with the ids to keep enabled. An empty list re-enables every option; a full list
     * of 3 tells the UI to disable the rest.
     */
    private val _disableCheckableEvent = MutableLiveData<Pair<Tag, List<Int>>>()
    val disableCheckableEvent: LiveData<Pair<Tag, List<Int>>>
        get() = _disableCheckableEvent

    /**
     * Adds the LiveData before launching its fetch, so the ordinal lookups work even while the
     * fetches are still pending. The premium checker then reports errors through the same handler
     * and drives the shared progress LiveData.
     */
    init {
        Tag.values().forEach {
            val tag = MutableLiveData(emptyList<UiGeneralCategory>())
            tags.add(tag)
            viewModelScope.launch {
                try {
                    val data = repository.getTags(it)
                    tag.value = data
                } catch (e: Throwable) {
                    errorHandler.handleThrowable(e)
                }
            }
        }
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.subscribeProgress = progress
    }
    val insertSearchResultEvent: LiveData<Event<String>>
    get() = searcher.insertSearchResultEvent
    private var title = ""
    private var description = ""
    private var isAllowRemix = true
    /**
     * -1 means no category chosen yet; onUploadClicked treats it as a missing category.
     */
    private var currentCategory = -1
    private var currentStyles = emptyIds
    private var currentEvents = emptyIds
    private var currentAges = emptyIds
    private var currentSeasons = emptyIds
    var publishOutfitData: PublishOutfitData? = null
        private set
    /**
     * Set from the prepared publish data; onShareClicked needs both this and savedOutfit.
     */
    private var imageToShare: File? = null
    private var isPrivate: Boolean = false
    private var publishJob: Job? = null
    private val timer = ScheduledJobTimer()
    private var savedOutfit: SaveOutfitResponce? = null
    /**
     * Description text up to and including the "#" of the hashtag being typed. insertHashtag
     * appends the chosen tag to it.
     */
    private var savedDescription = ""

    fun closeRequest() {
        _closeEvent.value = Event(Any())
    }

    /**
     * With savedDescription "Nice look #" and tag "summer", the UI receives "Nice look #summer".
     * The search is closed first without clearing its data to insert.
     */
    fun insertHashtag(tag: String) {
        closeSuggestSearch(false)
        savedDescription = StringBuilder().append(savedDescription).append(tag).toString()
        _changeDescriptionEvent.value = Event(savedDescription)
    }

    /**
     * Ages and seasons are stored as given, with no 3-item cap.
     */
    fun onAgeChanged(list: List<Int>) {
        currentAges = list
    }

    /**
     * Only a switch from allowed to disallowed needs premium. Without premium, the subscribe route
     * is sent with this instance's key and isAllowRemix stays unchanged. If a check is already
     * running, the value is forced back to true and echoed so the UI switch reverts. Turning remix
     * on always applies at once.
     */
    fun onAllowRemixChanged(isAllowRemix: Boolean) {

        if (this.isAllowRemix != isAllowRemix && !isAllowRemix)
            premiumChecker.checkPremium(
                premiumAction = {
                    this.isAllowRemix = isAllowRemix
                    _subscribeForDisableRemixCheckedEvent.value = Event(this.isAllowRemix)
                },
                noPremiumAction = {
                    _subscribeRout.value = Event(
                        CanvasRouter.CanvasRout.SubscribeRout(
                            subscribeForDisableRemixResultKey
                        )
                    )
                },
                onAlreadyChecking = {
                    this.isAllowRemix = true
                    _subscribeForDisableRemixCheckedEvent.value = Event(true)
                }
            )
        else {
            this.isAllowRemix = isAllowRemix
            _subscribeForDisableRemixCheckedEvent.value = Event(isAllowRemix)
        }
    }


    /**
     * Removing the pending timeout keeps it from cancelling the job or posting an error after
     * clearing; the premium checker is released as well.
     */
    override fun onCleared() {
        super.onCleared()
        timer.removeMessages(PUBLISH_OUTFIT_TIMEOUT_TASK)
        premiumChecker.invalidatePremiumChecker()
    }

    fun onCategoryChanged(categoryId: Int) {
        currentCategory = categoryId
        _inputErrorState.value = _inputErrorState.value?.copy(isCategoryEmpty = false)

    }

    /**
     * start and count come from a text-change callback. A blank text closes any open tag search
     * and is stored as description. Text equal to savedDescription is stored and otherwise skipped
     * unless it ends with "#", so text inserted by insertHashtag does not reopen the search.
     */
    fun onDescriptionChanged(s: CharSequence?, start: Int, count: Int) {

        if (s.isNullOrBlank()) {
            description = s?.toString() ?: ""
            closeTagSuggestSearch()
            return
        }
        if (s.toString() == savedDescription && s.last().toString() != "#") {
            description = s.toString()
            return
        }
        // When start equals count, the text is stored without touching the search, and the
        // description-length flag is left as it is.
        if (start == count) {
            description = s.toString()
            return
        }
        if (s.isNotEmpty()) {
            // Part after the last "#", or "" when there is none: "Nice #sum" gives "sum".
            val tagString = s.toString().substringAfterLast("#", "")
            // A trailing "#" starts a new hashtag. The whole text becomes savedDescription and any
            // open search is restarted with no query.
            if (s.last().toString() == "#") {
                savedDescription = s.toString()
                if (!searcher.isClosed())
                    closeSuggestSearch(false, false)
                initSearch()
            } else if (
                !s.last().toString().isBlank() && tagString.isNotEmpty() && tagString.matches(Regex(
                    "^\\S*$"
                ))
            ) {
                if (searcher.isClosed()) {
                    if (tagString.isNotEmpty() && searcher.isClosed() && Regex("^\\S*$").matches(
                            tagString
                        )
                    ) {
                        // Cuts the fragment so savedDescription ends at the "#": "Nice #sum" gives
                        // "Nice #". The fragment then becomes the first query.
                        savedDescription = s.toString().removeSuffix(tagString)
                        initSearch(tagString)
                    }
                } else {
                    if (tagString.isNotEmpty())
                        // With the search already open, each new fragment becomes the query.
                        searcher.onSuggestSearchQueryChanged(tagString, 0, 0)
                    else closeTagSuggestSearch()
                }
            } else if (!searcher.isClosed()) closeTagSuggestSearch()
        } else if (!searcher.isClosed()) closeTagSuggestSearch()

        // The early returns above skip this step, so the length flag is cleared only on this path.
        description = s.toString()
        if (s.length < DESCRIPTION_CHARACTER_LIMIT)
            _inputErrorState.value = _inputErrorState.value?.copy(isDescriptionLong = false)

    }

    /**
     * Increments "subscribe_outfit_counter" for the user name, or "" when absent. The first
     * schedule that matches picks the subscribe variant: count 8 gives light, 3 gives dark and 6
     * gives video.
     */
    fun onDoneClicked() {
        val id = sharedViewModel.userName
        val doneCounter = cache.increaseCount(id ?: "", "subscribe_outfit_counter")
        val uiVariant = when {
            checkCount(
                doneCounter,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_SUBSCRIBE_DIVIDER,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_LIGHT_SUBSCRIBE
            ) -> SubscribeFragment.Companion.UiVariant.PublishOutfitLight

            checkCount(
                doneCounter,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_SUBSCRIBE_DIVIDER,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_DARK_SUBSCRIBE
            ) -> SubscribeFragment.Companion.UiVariant.PublishOutfitDark

            checkCount(
                doneCounter, 1,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_VIDEO_SUBSCRIBE
            ) -> SubscribeFragment.Companion.UiVariant.PublishOutfitVideo


            checkCount(
                doneCounter, PUBLISH_OUTFIT_COUNTS_TO_SHOW_SHOW_OPTION_SUBSCRIBE_DIVIDER,
                PUBLISH_OUTFIT_COUNTS_TO_TO_SHOW_OPTION_SUBSCRIBE
            ) -> SubscribeFragment.Companion.UiVariant.YearPlanOption

            checkCount(
                doneCounter, PUBLISH_OUTFIT_COUNTS_TO_SHOW_SHOW_YEAR_SUBSCRIBE_DIVIDER,
                PUBLISH_OUTFIT_COUNTS_TO_SHOW_YEAR_SUBSCRIBE
            ) -> SubscribeFragment.Companion.UiVariant.YearPlan

            else -> SubscribeFragment.Companion.UiVariant.Undefined
        }
        // No variant means no subscribe prompt, so the screen closes right away.
        if (uiVariant == SubscribeFragment.Companion.UiVariant.Undefined) {
            _closeEvent.value = Event(Any())
            return
        }
        // Premium users, and calls made while a check is already running, just close. Non-premium
        // users are routed to the subscribe screen with subscribeResultKey and the chosen variant.
        premiumChecker.checkPremium(
            premiumAction = { _closeEvent.value = Event(Any()) },
            noPremiumAction = {
                _subscribeRout.value = Event(
                    CanvasRouter.CanvasRout.SubscribeRout(
                        subscribeResultKey, uiVariant

                    )
                )
            },
            onAlreadyChecking = {
                _closeEvent.value = Event(Any())
            }
        )
    }

    /**
     * Caps selection at 3. Two items re-enable all options, three disable the rest, and a larger
     * list is ignored, keeping the previous selection.
     */
    fun onEventChanged(list: List<Int>) {
        if (list.size < 3) {
            currentEvents = list
            _disableCheckableEvent.value = Pair(Tag.EVENT, emptyList())
        } else if (list.size == 3) {
            currentEvents = list
            _disableCheckableEvent.value = Pair(Tag.EVENT, list)
        }
    }

    val isSuggestSearchActive
        get() = searcher.isSuggestSearchActive

    /**
     * Mirrors onAllowRemixChanged: only switching to private needs premium, and a check already in
     * progress forces the value back to false.
     */
    fun onPrivateChanged(isPrivate: Boolean) {
        if (isPrivate != this.isPrivate && isPrivate) premiumChecker.checkPremium(
            premiumAction = {
                this.isPrivate = isPrivate
                _subscribeForPrivatePublishCheckedEvent.value = Event(this.isPrivate)
            },
            noPremiumAction = {
                _subscribeRout.value = Event(
                    CanvasRouter.CanvasRout.SubscribeRout(subscribeForPrivatePublishResultKey)
                )
            },
            onAlreadyChecking = {
                this.isPrivate = false
                _subscribeForPrivatePublishCheckedEvent.value = Event(false)
            }
        )
        else {
            this.isPrivate = isPrivate
            _subscribeForPrivatePublishCheckedEvent.value = Event(isPrivate)
        }
    }

    fun onSeasonChanged(list: List<Int>) {
        currentSeasons = list
    }

    /**
     * Does nothing until a publish has stored both the image file and the saved outfit id.
     */
    fun onShareClicked() {
        shareFile(
            context,
            imageToShare ?: return,
            "${LINK_PREFIX}${savedOutfit?.id ?: return}",
            context.resources.getString(R.string.share_outfit_message)
        )
    }

    /**
     * Same 3-item cap and disable signalling as onEventChanged.
     */
    fun onStyleChanged(list: List<Int>) {
        if (list.size < 3) {
            currentStyles = list
            _disableCheckableEvent.value = Pair(Tag.STYLE, emptyList())
        } else if (list.size == 3) {
            currentStyles = list
            _disableCheckableEvent.value = Pair(Tag.STYLE, list)
        }
    }

    fun onTagsBackClicked() {
        _uiState.value = UiState.MAIN_PAGE
    }

    /**
     * An insert at position 0 (start 0, count above 0) clears the empty-title flag. The long flag
     * clears once the length falls below 50.
     */
    fun onTitleChanged(s: CharSequence?, start: Int, count: Int) {
        s?.let {
            title = s.toString()
            if (start == 0 && count > 0)
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleEmpty = false)
            if (_inputErrorState.value?.isTitleLong == true && s.length < TITLE_CHARACTER_LIMIT)
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleLong = false)

        }
    }

    /**
     * On MAIN_PAGE it validates and, for an expandable category, moves to TAG_PAGE instead of
     * publishing. TAG_PAGE publishes directly. DONE_PAGE ignores the click.
     */
    fun onUploadClicked(activity: FragmentActivity) {
        when (_uiState.value) {
            UiState.MAIN_PAGE -> {
                closeTagSuggestSearch()
                // The flags are built fresh on every click: an empty title and a 250-character
                // description both block the upload.
                val state = InputErrorState(
                    title.isEmpty(),
                    currentCategory == -1,
                    description.length >= DESCRIPTION_CHARACTER_LIMIT,
                    title.length >= TITLE_CHARACTER_LIMIT
                )
                _inputErrorState.value = state
                if (state.isInputRight()) {
                    _hideKeyboardEvent.value = Event(true)
                    if (EXPANDABLE_CATEGORIES_IDS.contains(currentCategory)) {
                        _uiState.value = UiState.TAG_PAGE
                    } else {
                        publishOutfit(activity)
                    }
                }
            }
            UiState.TAG_PAGE -> publishOutfit(activity)
            else -> {}
        }
    }

    fun publishOutfit(activity: FragmentActivity) {
        // Ignores repeat taps while a publish job is still running.
        if (publishJob?.isActive == true) return
        progress.value = Event(true)
        // The timeout is scheduled before the job starts. If it fires after 2 minutes, it cancels
        // the job, hides progress and reports a timeout message.
        timer.schedule(
            PUBLISH_OUTFIT_TIMEOUT_TASK,
            PUBLISH_OUTFIT_TIMEOUT
        ) {
            publishJob?.cancel()
            progress.value = Event(false)
            errorHandler.handleThrowable(
                Exception(
                    context.resources.getString(
                        R.string.outfit_upload_timeout
                    )
                )
            )
        }
        publishJob = viewModelScope.launch {
            // With no publishOutfitData, let yields null, nothing is sent and the state falls back
            // to MAIN_PAGE.
            val id: SaveOutfitResponce? = try {
                publishOutfitData?.let { outfitData ->
                    val data = repository.prepareOutfitToPublish(outfitData, "intelligent_tiering")
                    imageToShare = data.second
                    val newData = data.first?.copy(
                        category = currentCategory,
                        private = isPrivate,
                        title = title,
                        description = description,
                        events = if (EXPANDABLE_CATEGORIES_IDS.contains(currentCategory)) currentEvents else emptyIds,
                        styles = if (EXPANDABLE_CATEGORIES_IDS.contains(currentCategory)) currentStyles else emptyIds,
                        seasons = if (EXPANDABLE_CATEGORIES_IDS.contains(currentCategory)) currentSeasons else emptyIds,
                        ages = if (EXPANDABLE_CATEGORIES_IDS.contains(currentCategory)) currentAges else emptyIds,
                        allowRemix = isAllowRemix
                    )
                    repository.publishOutfit(outfitData.canvasDraft.id, newData)
                }
            } catch (e: Throwable) {
                timer.removeMessages(PUBLISH_OUTFIT_TIMEOUT_TASK)
                errorHandler.handleThrowable(e)
                _uiState.value = UiState.MAIN_PAGE
                progress.value = Event(false)
                return@launch
            }
            timer.removeMessages(PUBLISH_OUTFIT_TIMEOUT_TASK)
            if (id != null) {
                savedOutfit = id
                analytics.logEvent("user_publish_outfit", bundleOf("username" to id.user.username, "outfit_id" to id.id.toString()))
                // Analytics events follow the draft: id 0 with a background, a remix source, or a
                // private publish.
                if (publishOutfitData?.canvasDraft?.id == 0 && publishOutfitData?.canvasDraft?.background != null) {
                        analytics.logEvent("user_pb_bg_image", bundleOf("username" to (sharedViewModel.userName ?: ""  )))
                }
                if (publishOutfitData?.canvasDraft?.remixedFrom != null) analytics.logEvent("user_remix_design",bundleOf("username" to (sharedViewModel.userName ?: ""  )) )
                if (publishOutfitData != null && isPrivate)
                    analytics.logEvent("user_pb_priv_outfit", bundleOf("username" to (sharedViewModel.userName ?: ""  ) ))

                // Progress stays visible until the status fetch ends, whether it succeeds or
                // fails, even though DONE_PAGE is shown right after.
                viewModelScope.launch {
                    try {
                        _userStatusData.value = repository.getUserStatusData()
                    } catch (e: Throwable) {
                        errorHandler.handleThrowable(e)
                    }
                    progress.value = Event(false)
                }
                _susses.value = Event(true)
                _uiState.value = UiState.DONE_PAGE

                // Kept apart from the subscribe counter. requestReview runs with the launch scope
                // as its receiver.
                val published = cache.increaseCount(sharedViewModel.userName ?: "", "_outfit_counter")
                if (published in PUBLISH_OUTFIT_COUNTS_TO_REVIEW)
                    requestReview(activity, progress)
            } else _uiState.value = UiState.MAIN_PAGE
        }
    }


    /**
     * The fields at the end are set before the launched coroutine passes its categories call. That
     * is why the publishOutfitData read inside sees the new data, provided that call suspends.
     */
    fun setPublishOutfitData(data: PublishOutfitData) {
        progress.value = Event(true)
        viewModelScope.launch {
            try {
                val categories = repository.getPublishCategories()
                _categories.value = categories
                val outfitData = publishOutfitData
                // A draft id of 0 skips loading stored publish data, so getPreselectedFor then
                // returns empty lists.
                if (outfitData != null && outfitData.canvasDraft.id != 0) {
                    val id = outfitData.canvasDraft.id
                    viewModelScope.launch {
                        try {
                            _publishData.value = repository.loadOutfitPublishData(id)
                        } catch (e: Throwable) {
                            errorHandler.handleThrowable(e)
                        }
                        progress.value = Event(false)
                    }
                } else progress.value = Event(false)
            } catch (e: Throwable) {
                errorHandler.handleThrowable(e)
                progress.value = Event(false)
            }
        }
        _preview.value = data.preview
        isAllowRemix = data.canvasDraft.isRemixAllow
        _adjustRemixAllowEvent.value = Event(data.canvasDraft.isRemixAllow)
        publishOutfitData = data
    }

    override fun closeSuggestSearch(clearDataToInsert: Boolean, closeSearch: Boolean) {
        searcher.closeSuggestSearch(clearDataToInsert, closeSearch)
    }

    /**
     * Clearing savedDescription stops the equal-text shortcut in onDescriptionChanged from
     * matching stale text.
     */
    fun closeTagSuggestSearch() {
        savedDescription = ""
        closeSuggestSearch(false)
    }

    /**
     * Returns the loaded ids for the tag. Before any data has loaded, or when the field is null,
     * it returns the shared empty list.
     */
    fun getPreselectedFor(tag: Tag) = _publishData.value?.run {
        when (tag) {
            Tag.STYLE -> styles
            Tag.EVENT -> events
            Tag.AGE -> ages
            Tag.SEASON -> seasons
        } ?: emptyIds
    } ?: emptyIds

    /**
     * Each key is suffixed with this instance's hashCode, so subscribe results are matched to this
     * ViewModel and not to another instance.
     */
    val subscribeForDisableRemixResultKey: String = DISABLE_REMIX_SUBS_RESULT_KEY + hashCode()
    val subscribeForPrivatePublishResultKey: String = PUBLISH_PRIVATE_SUBS_RESULT_KEY + hashCode()
    val subscribeResultKey: String = SUBSCRIBE_REQUEST_END_KEY + hashCode()

    override val checkPremiumRout get() = premiumChecker.checkPremiumRout

    override val showSubscribeWindowEvent get() = premiumChecker.showSubscribeWindowEvent

    override fun checkPremium(subsResultKey: String?) = premiumChecker.checkPremium(subsResultKey)

    override fun initSearch(initQuery: String) {
        searcher.initSearch(initQuery)
    }

    fun insertSearchResultRequest(query: String){
        searcher.insertSearchResultRequest(query)
    }

    /**
     * Forwards to the injected manager within the caller's scope, passing progress so the manager
     * can show or hide it.
     */
    override fun CoroutineScope.requestReview(activity: Activity, data: MutableLiveData<Event<Boolean>>?) {
        with(requestReviewManager) { requestReview(activity, data) }
    }
}

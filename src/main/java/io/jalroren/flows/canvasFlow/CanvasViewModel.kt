/*
 * Holds the state and actions behind the outfit canvas screen: it loads, caches, saves and
 * publishes outfit drafts, and turns user taps into one-shot Event values on LiveData that the
 * screen observes for navigation (canvasRout), resizing, cropping, background removal and local
 * saving. The draft id, remix source, promotion id and remix-allow flag live in fields and are
 * stamped onto each CanvasDraft before it is cached, published or saved; loadOutfit and
 * loadCachedDraft fill them back in. Network work runs in viewModelScope coroutines, each guarded
 * by a Job field so a repeat tap while one is running is ignored, and each coroutine turns
 * progress on and off around its work. Premium-only actions check sharedViewModel first, then
 * subscriptionRepository through checkPremium, and a per-user counter in the token cache limits
 * tooltips to the first canvas session.
 */
package io.jalroren.flows.canvasFlow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.ScheduledJobTimer
import io.jalroren.base.utils.writeImage
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.isHasItemsFromRemix
import io.jalroren.customViews.canvas.views.models.markItemsRemixed
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.data.SubscriptionRepo
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CanvasViewModel(
    errorHandler: ErrorHandler,
    private val useCase: CanvasUseCase,
    private val subscriptionRepository: SubscriptionRepo,
    private val sharedViewModel: SharedViewModel,
    private val analytics: FirebaseAnalytics,
    private val context: Context,
    private val cache: ITokenCache
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * A draft id of 0 means the outfit has not been saved yet; clearCachedDraft resets
         * currentDraftId to this value.
         */
        const val NEW_OUTFIT_ID = 0
        /**
         * Sticker counts at which the background-removal tooltip may show, e.g. after the 1st,
         * 3rd, 7th and 10th sticker, but never on the 2nd or 4th.
         */
        private val STISKER_COUNTS_TO_BG_TOOLTIP = listOf(1, 3, 7, 10)
        private val STISKER_COUNTS_TO_SAVE_TOOLTIP = listOf(2)
        /**
         * Credit counts that force the removal window in choiceBgRemovalRout; the first element,
         * 10, also acts as the lower bound there.
         */
        val CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW = listOf(10, 20, 30, 35)
        /**
         * Two minutes, in milliseconds, before an unfinished draft save is cancelled.
         */
        private const val SAVE_DRAFT_TIMEOUT = 120_000L
        /**
         * Message id under which the save timeout is scheduled, so removeMessages can cancel
         * exactly that task on success, failure or onCleared.
         */
        private const val SAVE_DRAFT_TIMEOUT_TASK = 10

        const val IMAGE_FILE_PREFIX = "Outfit"
        const val IMAGE_FILE_EXTENSION = ".jpg"
    }

    /**
     * Holds NEW_OUTFIT_ID until a saved draft is loaded or a save returns its id.
     */
    var currentDraftId = NEW_OUTFIT_ID
    var currentOutfitPromotionId: Int? = null
    /**
     * A non-null value marks the canvas as a remix (see isCurrentOutfitRemix) and is sent as
     * remixedFrom only when the draft still holds remix items.
     */
    var remixedFromId: Int? = null
    private var removeBgJob: Job? = null
    /**
     * Shared by loadOutfit and onSaveOutfitClicked, so a load and a save never run at the same
     * time.
     */
    var instrumentsJob: Job? = null
    private var saveOutfitJob: Job? = null
    private var checkPremiumJob: Job? = null
    private val timer = ScheduledJobTimer()
    /**
     * Defaults to true for new outfits and is replaced by the value of any loaded or cached draft.
     */
    private var currentRemixAllowState = true

    val outfitDraft = MutableLiveData<Event<CanvasDraft>>()
    private val _publishOutfitData = MutableLiveData<Event<PublishOutfitData>>()
    val publishOutfitData: LiveData<Event<PublishOutfitData>> = _publishOutfitData
    private val _resizeCanvasEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val resizeCanvasEvent: LiveData<Event<Pair<Int, Int>>> = _resizeCanvasEvent
    private val _saveOutfitLocally = MutableLiveData<Event<String>>()
    val saveOutfitLocally: LiveData<Event<String>> = _saveOutfitLocally
    private val _canvasRout = MutableLiveData<Event<CanvasRouter.CanvasRout>>()
    val canvasRout: LiveData<Event<CanvasRouter.CanvasRout>> = _canvasRout
    private val _removeBgResult = MutableLiveData<Event<Pair<String, Int>>>()
    val removeBgResult: LiveData<Event<Pair<String, Int>>> = _removeBgResult
    private val _cropResult = MutableLiveData<Event<StickerCropData>>()
    val cropResult: LiveData<Event<StickerCropData>> = _cropResult
    /**
     * Evaluated once during construction, when currentDraftId still holds NEW_OUTFIT_ID, so the
     * name is "Outfit" + the construction time in milliseconds + ".jpg" and does not follow later
     * draft ids.
     */
    val fileNameForSaveOutfit =
        IMAGE_FILE_PREFIX +
                (if (currentDraftId == NEW_OUTFIT_ID) System.currentTimeMillis().toString() else currentDraftId.toString()) +
                IMAGE_FILE_EXTENSION

    override fun onCleared() {
        super.onCleared()
        // Drops a pending save timeout so its callback cannot fire after the view model is gone.
        timer.removeMessages(SAVE_DRAFT_TIMEOUT_TASK)
        // Clearing the view model ends the first canvas session, which switches tooltips off for
        // this user from now on.
        markFirstCanvasDone()
    }

    fun sendAddTextAnalyticsEvent() {
        analytics.logEvent(
            "user_add_text_message", bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
        )
    }

    fun sendResizeCanvasAnalyticsEvent() {
        analytics.logEvent(
            "user_resized_canvas", bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
        )
    }

    /**
     * Stamps the view model's draft id, promotion id, remix source and remix-allow flag onto the
     * draft, so loadCachedDraft can restore all four later.
     */
    fun cacheDraft(canvasDraft: CanvasDraft) {
        useCase.putDraftToCache(
            canvasDraft.copy(
                id = currentDraftId,
                outfitPromotionId = currentOutfitPromotionId,
                remixedFrom = remixedFromId,
                isRemixAllow = currentRemixAllowState
            )
        )
    }

    fun clearCachedDraft() {
        useCase.removeCachedDraft()
        // Resetting the id means the next save creates a new outfit instead of overwriting the old
        // one.
        currentDraftId = NEW_OUTFIT_ID
    }

    fun isTooltipsAllow(): Boolean {
        // Tooltips need a known user name and a zero counter; with no user name this returns
        // false.
        return sharedViewModel.getUserName()?.let {
            cache.getCount(it, "open_canvas_counter_key") == 0
        } ?: false
    }

    /**
     * Returns true only when a cached draft with at least one sticker exists; an empty cached
     * draft is ignored and leaves the fields untouched.
     */
    fun loadCachedDraft(): Boolean {
        useCase.getDraftFromCache()?.let { draft ->
            if (draft.stickers.isNotEmpty()) {
                currentDraftId = draft.id
                remixedFromId = draft.remixedFrom
                currentRemixAllowState = draft.isRemixAllow
                currentOutfitPromotionId = draft.outfitPromotionId
                // postValue is used because this may be called off the main thread; the draft
                // reaches observers on a later main-thread pass.
                outfitDraft.postValue(Event(draft))
                return true
            }
        }
        return false
    }

    fun loadOutfit(id: Int, isRemix: Boolean) {
        // Setting this before the load sends the success branch below down the remix path, e.g.
        // loadOutfit(42, true) keeps currentDraftId as it was, so a save makes a new outfit
        // remixed from 42.
        if (isRemix) remixedFromId = id
        // A load that starts while a save or another load is running is skipped.
        if (instrumentsJob == null || instrumentsJob?.isActive == false) {
            progress.value = Event(true)
            instrumentsJob = viewModelScope.launch {
                runCatching {
                    useCase.loadOutfit(id)
                }.onSuccess {
                    // When editing one's own outfit, its id and remix source are adopted; if that
                    // outfit was itself a remix, its items are marked as remixed too.
                    val outfit = if (!isCurrentOutfitRemix()) {
                        currentDraftId = it.id
                        remixedFromId = it.remixedFrom
                        (if (remixedFromId != null) it.markItemsRemixed() else it)
                    } else it.markItemsRemixed()

                    currentRemixAllowState = outfit.isRemixAllow
                    currentOutfitPromotionId = outfit.outfitPromotionId
                    outfitDraft.postValue(Event(outfit))
                }.onFailure { errorHandler.handleThrowable(it) }
                // Runs after success or failure alike, so the spinner always clears.
                progress.value = Event(false)
            }
        }
    }

    fun onFabClicked() {
        _canvasRout.value = Event(CanvasRouter.CanvasRout.CategorySelection())
    }

    fun onAddTextClicked() {
        _canvasRout.value = Event(
            CanvasRouter.CanvasRout.EditTextRout(
                textData = null,
                resultKey = "io.jalroren.flows.canvasFlow.CanvasFragment.addTextDoneKey"
            )
        )
    }

    fun onTextEditClicked(data: TextBoxData) {
        _canvasRout.value = Event(
            CanvasRouter.CanvasRout.EditTextRout(
                textData = data,
                resultKey = "io.jalroren.flows.canvasFlow.CanvasFragment.edittextDoneKey"
            )
        )
    }

    fun onBackgroundClicked() {
        _canvasRout.value = Event(
            CanvasRouter.CanvasRout.CategorySelection {
                it.openBackgrounds(
                    true
                )
            }
        )
    }

    /**
     * Publishing needs a preview bitmap; without one an error is reported and nothing is emitted.
     */
    fun onPublishOutfitClicked(image: Bitmap?, canvasDraft: CanvasDraft) {
        if (image != null) {
            _publishOutfitData.value = Event(
                PublishOutfitData(
                    image,
                    canvasDraft.copy(
                        id = currentDraftId,
                        remixedFrom = if (canvasDraft.isHasItemsFromRemix()) remixedFromId else null,
                        outfitPromotionId = currentOutfitPromotionId,
                        isRemixAllow = currentRemixAllowState
                    )
                )
            )
        } else {
            errorHandler.handleThrowable(
                Exception(
                    context.getString(R.string.canvas_fragment_get_preview_error)
                )
            )
        }
    }

    fun onResizeClicked() {
        _canvasRout.value =
            Event(CanvasRouter.CanvasRout.CanvasResizeRout)
    }

    /**
     * A custom request opens the custom-size screen with the two aspect parts, while a preset such
     * as (4, 5) is sent straight to the canvas through resizeCanvasEvent.
     */
    fun onResizeRequest(aspect: Pair<Int, Int>, isCustom: Boolean) {
        if (isCustom)
            _canvasRout.value = Event(
                CanvasRouter.CanvasRout.CustomCanvasResizeRout(
                    aspect.first,
                    aspect.second
                )
            )
        else
            _resizeCanvasEvent.value = Event(aspect)
    }

    fun onSubscribeRequest(requestKey: String) {
        _canvasRout.value =
            Event(CanvasRouter.CanvasRout.SubscribeRout(requestKey))
    }

    /**
     * A user already known as premium saves at once; others get a fresh subscription check and are
     * sent to the subscribe screen if it says not premium.
     */
    fun onDownloadClicked() {
        if (sharedViewModel.isUserPremium())
            _saveOutfitLocally.value = Event(fileNameForSaveOutfit)
        else {
            if (saveOutfitJob == null || saveOutfitJob?.isActive == false)
                checkPremium { isPremium ->
                    if (isPremium)
                        _saveOutfitLocally.value = Event(fileNameForSaveOutfit)
                    else onSubscribeRequest("io.jalroren.flows.canvasFlow.CanvasFragment.subscribedForDownloadKey")
                }
        }
    }

    /**
     * With a url already at hand the result is emitted with no request; otherwise a fetch starts
     * only when none is running and productId is positive, e.g. (5, null) fetches and (0, null)
     * does nothing.
     */
    fun onBgRemovalRequest(productId: Int, url: String?) {
        if (url != null) _removeBgResult.value = Event(url to productId)
        else if (removeBgJob == null || removeBgJob?.isActive == false)
            if (productId > 0) {
                progress.value = Event(true)
                removeBgJob = viewModelScope.launch {
                    runCatching {
                        // An empty url from the use case is treated as no result and emits
                        // nothing.
                        useCase.getUrlWitchRemovedBg(productId)
                    }.onSuccess { if (it.isNotEmpty()) _removeBgResult.value = Event(it to productId) }
                        .onFailure { errorHandler.handleThrowable(it) }
                    progress.value = Event(false)
                }
            }
    }

    fun cropRequest(cropData: StickerCropData) {
        // Crop screens open only when StickerCropData.hasZeroSize is false for the sticker's
        // original size; otherwise the request is dropped silently.
        if (!StickerCropData.hasZeroSize(cropData.originSize))
            // A known crop type opens its editor directly, while UNKNOWN and any other type open
            // the options screen so the user can choose.
            when (cropData.cropType) {
                CropType.RECT -> _canvasRout.value =
                    Event(CanvasRouter.CanvasRout.CropRectRout(cropData, true))
                CropType.POLYGON -> _canvasRout.value =
                    Event(CanvasRouter.CanvasRout.CropPolygonRout(cropData, true))
                CropType.UNKNOWN -> _canvasRout.value =
                    Event(CanvasRouter.CanvasRout.CropOptionsRout(cropData))
                else -> _canvasRout.value =
                    Event(CanvasRouter.CanvasRout.CropOptionsRout(cropData))
            }
    }

    fun performCrop(cropData: StickerCropData) {
        _cropResult.value = Event(cropData)
    }

    /**
     * Known premium users skip the subscription request; others are checked through checkPremium,
     * whose answer decides the route.
     */
    fun onRemoveBgPremiumClicked(id: Int?) {
        if (sharedViewModel.isUserPremium())
            choiceBgRemovalRout(true, id)
        else if (removeBgJob == null || removeBgJob?.isActive == false)
            checkPremium { choiceBgRemovalRout(it, id) }
    }

    /**
     * The passed context shadows the injected one and supplies the content resolver for the target
     * uri.
     */
    fun saveImageLocally(context: Context, image: Bitmap?, uri: Uri?) {
        if (image != null) {
            if (saveOutfitJob == null || saveOutfitJob?.isActive == false) {
                progress.value = Event(true)
                saveOutfitJob = viewModelScope.launch {
                    runCatching {
                        // A null uri writes nothing and reports no error; a resolver that cannot
                        // open the uri throws, and the failure branch reports the unknown-error
                        // message.
                        uri?.let {
                            (context.contentResolver.openOutputStream(it)
                                ?: throw Exception(context.resources.getString(R.string.unknown_error)))
                                .writeImage(image)
                        }
                    }.onFailure { errorHandler.handleThrowable(it) }
                    progress.value = Event(false)
                }
            }
        } else {
            errorHandler.handleThrowable(
                Exception(
                    context.getString(R.string.canvas_fragment_get_preview_error)
                )
            )
        }
    }

    /**
     * Requires a preview bitmap, which is written to a temporary file by saveTemporaryPreview
     * before the draft is saved with it.
     */
    fun onSaveOutfitClicked(image: Bitmap?, canvasDraft: CanvasDraft, context: Context) {
        if (image != null) {
            // Only one save or load may run at a time; a second tap during a save is ignored.
            if (instrumentsJob == null || instrumentsJob?.isActive == false) {
                progress.value = Event(true)
                // Abort the save and report an error if it takes too long
                timer.schedule(SAVE_DRAFT_TIMEOUT_TASK, SAVE_DRAFT_TIMEOUT) {
                    instrumentsJob?.cancel()
                    progress.value = Event(false)
                    errorHandler.handleThrowable(
                        Exception(
                            context.resources.getString(R.string.canvas_fragment_save_draft_timeout_error)
                        )
                    )
                }
                // The timeout above and this job race: whichever finishes first wins, and the
                // other side removes or cancels the loser.
                instrumentsJob = viewModelScope.launch {
                    runCatching {
                        useCase.saveOutfitDraft(
                            CanvasUseCase.saveTemporaryPreview(context, image), canvasDraft.copy(
                                id = currentDraftId,
                                remixedFrom = if (canvasDraft.isHasItemsFromRemix()) remixedFromId else null,
                                outfitPromotionId = currentOutfitPromotionId,
                                isRemixAllow = currentRemixAllowState
                            )
                        )
                    }.onSuccess {
                        // Cancels the pending timeout so it cannot later cancel a finished job or
                        // report a false error.
                        timer.removeMessages(SAVE_DRAFT_TIMEOUT_TASK)
                        // Clearing also resets currentDraftId to NEW_OUTFIT_ID, and it is set to
                        // the id returned by the save only at the end of this block.
                        clearCachedDraft()

                        if (currentDraftId == NEW_OUTFIT_ID && canvasDraft.background != null)
                            analytics.logEvent(
                                "user_pb_bg_image", bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
                            )

                        if (isCurrentOutfitRemix())
                            analytics.logEvent(
                                "user_remix_design", bundleOf("username" to (sharedViewModel.getUserName() ?: ""))
                            )

                        analytics.logEvent(
                            "user_saved_draft", bundleOf(
                                "username" to (sharedViewModel.getUserName() ?: ""),
                                "outfit_id" to it.toString()
                            )
                        )

                        // The returned id is the saved outfit's id, so later saves update the same
                        // outfit.
                        currentDraftId = it
                    }.onFailure {
                        timer.removeMessages(SAVE_DRAFT_TIMEOUT_TASK)
                        errorHandler.handleThrowable(it)
                    }
                    progress.value = Event(false)
                }
            }
        } else {
            errorHandler.handleThrowable(
                Exception(
                    context.getString(R.string.canvas_fragment_get_preview_error)
                )
            )
        }
    }

    fun choiceBgRemovalRout(
        isUserPremium: Boolean,
        id: Int?
    ) {
        // Non-premium users are sent to the feature-access screen instead.
        if (isUserPremium) {
            progress.value = Event(true)
            // With credits of 10, 20, 30 or 35, or anything below 10, the removal window is shown.
            // Any other count of 10 or more, such as 15 or 40, removes the background directly.
            // The progress shown here is cleared once the renewal completes.
            sharedViewModel.renewSubscriptionData(null, onSuccess = {
                progress.value = Event(false)
                sharedViewModel.userProfile.value?.subscriptionData?.let {
                    // Remove right away unless the credit count calls for the removal window
                    if (it.removeBgCredits !in CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW && it.removeBgCredits >= CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW[0]) {
                        // Passing a null url makes onBgRemovalRequest fetch the processed image; a
                        // null id skips the removal entirely.
                        id?.let { onBgRemovalRequest(it, null) }
                    } else _canvasRout.value =
                        Event(CanvasRouter.CanvasRout.BgRemovalRout("io.jalroren.flows.canvasFlow.CanvasFragment.removeBackgroundRequest"))
                }
            }, onFailed = {
                progress.value = Event(false)
            })
        } else
            _canvasRout.value =
                Event(CanvasRouter.CanvasRout.AccessFeatureRemoveBgRout)
    }

    /**
     * Moves the per-user counter from 0 to 1 only once, so later calls leave it unchanged and
     * isTooltipsAllow stays false.
     */
    fun markFirstCanvasDone() {
        sharedViewModel.getUserName()?.let {
            if (0 == cache.getCount(it, "open_canvas_counter_key")) cache.increaseCount(
                it, "open_canvas_counter_key"
            )
        }
    }

    fun isCurrentOutfitRemix(): Boolean = remixedFromId != null

    /**
     * Both checks must pass, e.g. a 3rd sticker in the first session gives true, but the same
     * count in a later session gives false.
     */
    fun isRemoveBgTooltipNeed(countItems: Int): Boolean =
        isTooltipsAllow() && STISKER_COUNTS_TO_BG_TOOLTIP.contains(countItems)

    fun isSaveTooltipNeed(countItems: Int): Boolean =
        isTooltipsAllow() && STISKER_COUNTS_TO_SAVE_TOOLTIP.contains(countItems)

    /**
     * The callback runs only on a successful fetch; on failure the error handler gets the
     * throwable and the callback is never called.
     */
    fun checkPremium(onSusses: ((isPremium: Boolean) -> Unit)?) {
        // A call made while a check is still running is dropped, along with its callback.
        if (checkPremiumJob == null || checkPremiumJob?.isActive == false) {
            progress.value = Event(true)
            checkPremiumJob = viewModelScope.launch {
                runCatching {
                    subscriptionRepository.getSubscriptionData()
                }.onSuccess {
                    onSusses?.invoke(it.isPremium)
                }.onFailure { errorHandler.handleThrowable(it) }
                progress.value = Event(false)
            }
        }
    }
}

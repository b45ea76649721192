/*
 * ViewModel for an image upload screen: it keeps the picked image, can replace it with a
 * background-removed version, gates the private flag and background removal behind premium checks,
 * validates the title and category, and uploads through ImageUploadUseCase. The original image
 * (imageUri) and the removed-background image (removedBgImageUri) are tracked apart; once the
 * latter is assigned, uploadImage sends it instead of the original. imageSource is the preview
 * stream that both of them write. Each coroutine sets progress to true before it starts and back
 * to false after it ends, and every failure goes through errorHandler instead of being thrown.
 */
package io.jalroren.flows.imageUploadingFlow

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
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
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.canvasFlow.CanvasViewModel
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import io.jalroren.flows.subscribeFlow.IPremiumChecker
import io.jalroren.flows.subscribeFlow.PremiumChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * Silences the lint warning about holding a Context in a ViewModel field.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ImageUploadViewModel(
    errorHandler: ErrorHandler,
    private val useCase: ImageUploadUseCase,
    private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val sharedViewModel: SharedViewModel,
    private val premiumChecker: PremiumChecker
) :
    BaseViewModel(errorHandler), IPremiumChecker by premiumChecker {

    /**
     * isUpLoading and the active check in uploadImage read this job, and cancelUpload cancels it.
     */
    private var uploadJob: Job? = null

    /**
     * Checked in removeBg so that a second removal is refused while one is still running.
     */
    private var removeBgJob: Job? = null

    /**
     * Starts as an empty list so observers get a value before the categories load.
     */
    private val _imageCategories = MutableLiveData<List<UiGeneralCategory>>(listOf())

    private val _operationResult = MutableLiveData<Event<Boolean>>()

    private val _privateSwitchCheckedEvent = MutableLiveData<Event<Boolean>>()

    private val _showCreditsPopUpEvent = MutableLiveData<Event<Any>>()

    /**
     * Pair of the background-removed URI first and the original URI second.
     */
    private val _confirmWindowEvent = MutableLiveData<Event<Pair<Uri, Uri>>>()

    private val _inputErrorState = MutableLiveData(InputErrorState())

    /**
     * Builds an android.resource URI from the package, type and entry names of TEMP_IMAGE_ID. The
     * removedBgImageUri setter falls back to it when neither image is set.
     */
    private val noImageUri =
        Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.resources.getResourcePackageName(TEMP_IMAGE_ID))
            .appendPath(context.resources.getResourceTypeName(TEMP_IMAGE_ID))
            .appendPath(context.resources.getResourceEntryName(TEMP_IMAGE_ID))
            .build()

    private val imageSource = MutableLiveData<Uri?>()

    /**
     * The original picked image; removeBg always works from this one, never from
     * removedBgImageUri.
     */
    private var imageUri: Uri? = null

    private var loadCategoriesJob: Job? = null

    /**
     * Becomes true only inside the premiumAction set by onPrivateChanged, and is sent with the
     * upload.
     */
    private var isPrivate: Boolean = false

    /**
     * -1 means no category chosen; uploadImage treats -1 as a missing category.
     */
    var currentCategory: Int = -1

    /**
     * Updated on every title change and cleared once an upload passes validation.
     */
    var titleText: String = ""
        private set

    override val showSubscribeWindowEvent
        get() = premiumChecker.showSubscribeWindowEvent

    val inputErrorState: LiveData<InputErrorState> = _inputErrorState

    val operationResult: LiveData<Event<Boolean>> = _operationResult

    val operationError = error

    val imageCategories: LiveData<List<UiGeneralCategory>> = _imageCategories

    val privateSwitchCheckedEvent: LiveData<Event<Boolean>> = _privateSwitchCheckedEvent

    val showCreditsPopUpEvent: LiveData<Event<Any>> = _showCreditsPopUpEvent

    val confirmWindowEvent: LiveData<Event<Pair<Uri, Uri>>> = _confirmWindowEvent

    /**
     * False when no upload has been started yet.
     */
    val isUpLoading
        get() = uploadJob?.isActive ?: false

    var removedBgImageUri: Uri? = null
        set(value) {
            // Preview fallback order: for example, assigning null while an original is set shows
            // the original, and with neither set shows noImageUri.
            imageSource.value = value ?: imageUri ?: noImageUri
            field = value
        }

    init {
        loadCategoriesJob?.cancel()
        // Progress is shown before the categories load and hidden after either outcome.
        progress.value = Event(true)
        loadCategoriesJob = viewModelScope.launch {
            runCatching {
                useCase.getGeneralCategories()
            }.apply {
                onSuccess {
                    // Each domain category is mapped through the extension declared on
                    // UiGeneralCategory's companion.
                    _imageCategories.value = it.map { category -> with(UiGeneralCategory) { category.toUiGeneralCategory() } }
                }
                onFailure {
                    errorHandler.handleThrowable(it)
                }
            }
            progress.value = Event(false)
        }
        // Hands the premium checker this ViewModel's error handler and progress, so its subscribe
        // flow reports through the same streams.
        premiumChecker.subscribeErrorHandler = errorHandler
        premiumChecker.subscribeProgress = progress
    }

    override fun onCleared() {
        super.onCleared()
        premiumChecker.invalidatePremiumChecker()
    }

    /**
     * An unchanged value is re-emitted so the switch can re-sync. Turning private on is deferred
     * to premiumAction behind checkPremium, while turning it off happens at once with no check.
     */
    fun onPrivateChanged(value: Boolean) {
        if (value == isPrivate) {
            _privateSwitchCheckedEvent.value = Event(value)
            return
        }
        if (value) {
            premiumChecker.premiumAction = {
                isPrivate = true
                _privateSwitchCheckedEvent.value = Event(true)
            }
            checkPremium("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.subscribeForPrivateKey")
        } else {
            isPrivate = value
            _privateSwitchCheckedEvent.value = Event(false)
        }
    }

    /**
     * The premium action first refreshes subscription data and only then reads the credits from
     * the refreshed profile. If the profile or its subscriptionData is null, only the progress is
     * hidden.
     */
    fun onRemoveBgClicked() {
        premiumChecker.premiumAction = {
            progress.value = Event(true)
            sharedViewModel.renewSubscriptionData(
                onSuccess = {
                    progress.value = Event(false)
                    sharedViewModel.userProfile.value?.subscriptionData?.apply {
                        // Removal runs only when the credits are at least the first entry of
                        // CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW and equal to none of its entries. Any
                        // other count shows the credits pop-up.
                        if (!(CanvasViewModel.CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW.contains(removeBgCredits))
                            && removeBgCredits >= CanvasViewModel.CREDITS_FOR_SHOW_BG_REMOVAL_WINDOW[0]
                        ) {
                            removeBg()
                        } else {
                            _showCreditsPopUpEvent.value = Event(Any())
                        }
                    }
                },
                onFailed = {
                    progress.value = Event(false)
                }
            )
        }
        checkPremium("io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment.subscribeForRemoveBgKey")
    }

    fun cancelUpload() {
        uploadJob?.cancel()
    }

    override fun checkPremium(premiumKey: String?) {
        premiumChecker.checkPremium(premiumKey)
    }

    fun getImageSource(): LiveData<Uri?> = imageSource

    /**
     * Choosing a category clears only the category error and leaves the title error as it is.
     */
    fun onCategoryChanged(value: Int) {
        currentCategory = value
        _inputErrorState.value = _inputErrorState.value?.copy(isCategoryEmpty = false)
    }

    /**
     * Uses the TextWatcher onTextChanged argument order. The title error is cleared only when text
     * is inserted at position 0; for example, typing the first character into an empty field gives
     * start 0 and count 1.
     */
    fun onTitleChanged(text: CharSequence?, start: Int, count: Int) {
        titleText = text.toString()
        if (start == 0 && count > 0) {
            _inputErrorState.value = _inputErrorState.value?.copy(isTitleEmpty = false)
        }
    }

    /**
     * Both preconditions are reported through errorHandler and end the call without starting a job
     * or showing progress.
     */
    fun removeBg() {
        val image = imageUri
        if (image == null) {
            errorHandler.handleThrowable(
                Exception(
                    context.resources.getString(
                        R.string.image_uploading_no_source_error_message
                    )
                )
            )
            return
        }
        if (removeBgJob?.isActive == true) {
            errorHandler.handleThrowable(
                Exception(
                    context.resources.getString(
                        R.string.remove_bg_operation_active_error_message
                    )
                )
            )
            return
        }
        progress.value = Event(true)
        removeBgJob = viewModelScope.launch {
            runCatching { useCase.removeBackground(image) }.apply {
                onSuccess {
                    // A null result counts as an unknown failure. A non-null one logs an analytics
                    // event with the username (or an empty string) and asks for confirmation with
                    // both URIs.
                    if (it != null) {
                        analytics.logEvent("remove_bg_upload", bundleOf("username" to (sharedViewModel.userName ?: "")))
                        _confirmWindowEvent.value = Event(Pair(it, image))
                    } else {
                        errorHandler.handleThrowable(
                            Exception(
                                context.resources.getString(
                                    R.string.remove_bg_unknown_error_message
                                )
                            )
                        )
                    }
                }
                onFailure {
                    errorHandler.handleThrowable(it)
                }
            }
            progress.value = Event(false)
        }
    }

    /**
     * Sets the preview and the original together and leaves removedBgImageUri unchanged.
     */
    fun setImageUri(imageUri: Uri?) {
        imageSource.value = imageUri
        this.imageUri = imageUri
    }

    /**
     * Validation comes first: for example, title "" with category 2 sets isTitleEmpty to true and
     * returns before any image check.
     */
    fun uploadImage(title: String, category: Int, tags: String) {
        val inputErrorState = InputErrorState(title.isEmpty(), category == -1)
        _inputErrorState.value = inputErrorState
        if (!inputErrorState.isInputRight) {
            return
        }
        // Cleared as soon as validation passes, before the image check or the upload runs.
        titleText = ""
        (removedBgImageUri ?: imageUri)?.let { image ->
            if (uploadJob?.isActive == true) {
                errorHandler.handleThrowable(
                    Exception(
                        context.resources.getString(
                            R.string.image_uploading_operation_active_error_message
                        )
                    )
                )
                return@let
            }
            progress.value = Event(true)
            uploadJob = viewModelScope.launch {
                runCatching {
                    // bgRemoved is derived from whether removedBgImageUri is set, and the source
                    // is always DEFAULT_UPLOAD_SOURCE.
                    useCase.uploadImage(
                        title,
                        category,
                        image,
                        tags,
                        isPrivate,
                        bgRemoved = removedBgImageUri != null,
                        DEFAULT_UPLOAD_SOURCE
                    )
                }.apply {
                    onSuccess {
                        progress.value = Event(false)
                        // A false result from the use case is reported as an unknown upload error,
                        // and only true emits operationResult.
                        if (!it)
                            errorHandler.handleThrowable(
                                Exception(
                                    context.resources.getString(
                                        R.string.image_uploading_unknown_upload_error_message
                                    )
                                )
                            )
                        else {
                            analytics.logEvent("user_adds_image_from_camera_roll", bundleOf("username" to (sharedViewModel.userName ?: "")))
                            _operationResult.value = Event(true)
                        }
                    }
                    onFailure {
                        errorHandler.handleThrowable(it)
                    }
                    // Runs after both outcomes, so progress is hidden even when the upload fails.
                    progress.value = Event(false)
                }
            }
        } ?: errorHandler.handleThrowable(
            Exception(
                context.resources.getString(
                    R.string.image_uploading_no_source_error_message
                )
            )
        )

    }

    /**
     * isInputRight is true only when both flags are false; the default constructor yields the
     * no-error state.
     */
    data class InputErrorState(val isTitleEmpty: Boolean = false, val isCategoryEmpty: Boolean = false) {
        val isInputRight
            get() = !isTitleEmpty && !isCategoryEmpty
    }


    companion object {
        /**
         * Drawable used to build noImageUri.
         */
        val TEMP_IMAGE_ID = R.drawable.ic_broken_image
        private const val DEFAULT_UPLOAD_SOURCE = 7
    }
}

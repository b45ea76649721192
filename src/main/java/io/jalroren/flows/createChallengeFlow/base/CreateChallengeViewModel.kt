/*
 * Drives a multi-step challenge editor. The screens forward title and description edits and image
 * picks here, and the view model validates them, saves the challenge through the repository and
 * answers with LiveData events. Page changes go out on createChallengeRout, and the end of the
 * flow goes out on endFlowEvent with the result kind and an optional next screen. The title and
 * description copies, the picked image and myChallenge are shared state read by validation,
 * publishing, deleting and sharing. Assigning myChallenge before the first page is shown seeds the
 * text fields, so editing an existing challenge starts from its stored text.
 */
package io.jalroren.flows.createChallengeFlow.base

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.ViewChallengeRout
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.shareText
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment.Companion.ChallengeEditResult
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment.Companion.ChallengeEditResult.CHANGED
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment.Companion.ChallengeEditResult.CREATED
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment.Companion.ChallengeEditResult.DELETED
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter.CreateChallengeRout.FIRST_STEP_PAGE
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter.CreateChallengeRout.SECOND_STEP_PAGE
import io.jalroren.flows.createChallengeFlow.CreateChallengeRouter.CreateChallengeRout.THIRD_STEP_PAGE
import io.jalroren.flows.createChallengeFlow.data.CreateChallengeRepo
import io.jalroren.flows.createChallengeFlow.data.models.NewChallengeModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

/**
 * Toothpick builds it through its constructor. The kept Context resolves strings, formats the
 * end-date text and starts sharing.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class CreateChallengeViewModel(
    errorHandler: ErrorHandler,
    private val analytics: FirebaseAnalytics,
    private val sharedViewModel: SharedViewModel,
    private val repository: CreateChallengeRepo,
    private val context: Context
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * A title longer than this fails validation, so a 25-character title passes and a
         * 26-character one sets isTitleLong.
         */
        const val CHALLENGE_TITLE_LIMIT = 25
        const val CHALLENGE_DESCRIPTION_LIMIT = 255
        const val LEARN_MORE_LINK = "https://support.example/hc/en-us/categories/360004341473-Challenges"

        /**
         * Spelled-out month name, two-digit day and four-digit year.
         */
        private const val CHALLENGE_LIFE_DATE_FORMAT = "MMMM dd, yyyy"
    }

    /**
     * Handed on to the view-challenge route when the user opens the saved challenge.
     */
    var resultKey: String? = null

    private val _createChallengeRout = MutableLiveData<Event<CreateChallengeRouter.CreateChallengeRout>>()
    val createChallengeRout: LiveData<Event<CreateChallengeRouter.CreateChallengeRout>> = _createChallengeRout

    private val _endFlowEvent = MutableLiveData<Event<EndFlowAction>>()
    val endFlowEvent: LiveData<Event<EndFlowAction>> = _endFlowEvent

    private val _inputErrorState = MutableLiveData(InputErrorState())
    val inputErrorState: LiveData<InputErrorState> = _inputErrorState

    private val _newChallengeImageUri = MutableLiveData<Uri?>()
    /**
     * Because of distinctUntilChanged, assigning the same Uri again does not notify observers.
     */
    val newChallengeImageUri: LiveData<Uri?> = _newChallengeImageUri.distinctUntilChanged()

    private var createJob: Job? = null
    private var deleteJob: Job? = null

    /**
     * Lazy, so the formatter is built only when challengeDescription is first read; Locale.US
     * keeps month names in English whatever the device language.
     */
    private val challengeLifeDataFormatter: DateFormat by lazy {
        SimpleDateFormat(CHALLENGE_LIFE_DATE_FORMAT, Locale.US)
    }

    /**
     * Setting a non-null challenge copies its title and description into the editable fields;
     * setting null leaves the last text in place.
     */
    var myChallenge: ChallengeUiModel? = null
        set(value) {
            field = value
            field?.run {
                this@CreateChallengeViewModel.title = this.title
                this@CreateChallengeViewModel.description = this.description
            }
        }

    var challengeImageUri : Uri? = null
        set(value) {
            // Every assignment, including the one from onImagePicked, reaches the preview
            // LiveData.
            _newChallengeImageUri.value = value
            field = value
        }
    private var title = ""
    private var description = ""

    /**
     * Resolved on each read; with no challenge or no end date, the format argument is an empty
     * string.
     */
    val challengeDescription: String
        get() = context.getString(
            R.string.create_challenge_step_3_description_text,
            myChallenge?.endDate?.let { challengeLifeDataFormatter.format(it) } ?: ""
        )

    fun publishBtnClicked() {
        progress.value = Event(true)

        // progress is raised before launching and lowered on both the success and failure paths.
        createJob = viewModelScope.launch {
            runCatching {
                // Edits the existing challenge; creates a new one if there is none or the edit returned nothing
                myChallenge?.let { challenge ->
                    repository.editChallenge(challengeImageUri, NewChallengeModel(title, description, challenge.id))
                } ?: run {
                    // A new challenge needs an image. Without one, the thrown exception carries a
                    // localized message and reaches errorHandler through onFailure.
                    challengeImageUri?.let { imageUri ->
                        repository.createChallenge(imageUri, NewChallengeModel(title, description))
                    } ?: throw Exception(context.getString(R.string.create_challenge_empty_image_error_text))
                }
            }.onSuccess { challenge ->
                progress.value = Event(false)
                // A non-positive id counts as a failed save even though nothing was thrown, and
                // the generic error is shown.
                if (challenge.id > 0) {
                    // myChallenge still holds the value from before the save here. An edit ends
                    // the flow as CHANGED, while a fresh create stores the result and moves to the
                    // final step.
                    if (myChallenge != null) {
                        _endFlowEvent.value = Event(EndFlowAction(result = CHANGED))
                    } else {
                        myChallenge = challenge
                        _createChallengeRout.value = Event(THIRD_STEP_PAGE)
                    }
                } else {
                    errorHandler.handleThrowable(Exception(context.getString(R.string.create_challenge_unknown_error_text)))
                }
            }.onFailure {
                errorHandler.handleThrowable(it)
                progress.value = Event(false)
            }
        }
    }

    fun goToSecondPage() {
        // Every flag is recomputed from the current text, so errors from an earlier attempt are
        // cleared. For example, an empty description with a 10-character title sets only
        // isDescriptionEmpty and stays on page one.
        InputErrorState(
            isTitleEmpty = title.isEmpty(),
            isDescriptionEmpty = description.isEmpty(),
            isTitleLong = title.length > CHALLENGE_TITLE_LIMIT,
            isDescriptionLong = description.length > CHALLENGE_DESCRIPTION_LIMIT
        ).let { newState ->
            _inputErrorState.value = newState
            if (newState.isInputRight()) {
                _createChallengeRout.value = Event(SECOND_STEP_PAGE)
            }
        }
    }

    /**
     * A cancelled pick (null) keeps the image chosen before.
     */
    fun onImagePicked(uri: Uri?) {
        if (uri != null) challengeImageUri = uri
    }

    fun goToFirstPage() {
        _createChallengeRout.value = Event(FIRST_STEP_PAGE)
    }

    fun sendCreateChallengeEvent() {
        analytics.logEvent(
            "user_published_challenge",
            bundleOf(
                "username" to (sharedViewModel.userName ?: "")
            )
        )
    }

    fun onTitleChanged(editable: CharSequence?, start: Int, before: Int) {
        editable?.run {
            title = toString()
            // Clears the empty flag when the change starts at index 0 and replaces at least one
            // character; other edits leave it as it is.
            if (start == 0 && before > 0) {
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleEmpty = false)
            }
            // Typing only lowers the too-long flag, never raises it; only goToSecondPage sets it.
            if (_inputErrorState.value?.isTitleLong == true && editable.length <= CHALLENGE_TITLE_LIMIT) {
                _inputErrorState.value = _inputErrorState.value?.copy(isTitleLong = false)
            }
        }
    }

    fun onDescriptionChanged(editable: CharSequence?, start: Int, before: Int) {
        editable?.run {
            description = toString()
            if (start == 0 && before > 0) {
                _inputErrorState.value = _inputErrorState.value?.copy(isDescriptionEmpty = false)
            }
            // Same lowering rule as for the title, checked against the 255-character limit.
            if (_inputErrorState.value?.isDescriptionLong == true && editable.length <= CHALLENGE_DESCRIPTION_LIMIT) {
                _inputErrorState.value = _inputErrorState.value?.copy(isDescriptionLong = false)
            }
        }
    }

    fun onDoneClicked() {
        // Finishes as CREATED without a next screen, unlike onViewChallengeClicked.
        EndFlowAction(result = CREATED).run {
            _endFlowEvent.value = Event(this)
        }
    }

    fun deleteChallenge() {
        // Without a loaded challenge, nothing is deleted and the generic error is shown, with no
        // progress change.
        myChallenge?.let { challenge ->
            progress.value = Event(true)
            deleteJob = viewModelScope.launch {
                runCatching {
                    repository.deleteChallenge(challenge.id)
                }.onSuccess { isDeleted ->
                    progress.value = Event(false)
                    // A false result from the repository keeps the flow open and shows the generic
                    // error.
                    if (isDeleted) {
                        _endFlowEvent.value = Event(EndFlowAction(result = DELETED))
                    } else {
                        errorHandler.handleThrowable(Exception(context.getString(R.string.create_challenge_unknown_error_text)))
                    }
                }.onFailure { errorHandler.handleThrowable(it); progress.value = Event(false) }
            }
        } ?: errorHandler.handleThrowable(Exception(context.getString(R.string.create_challenge_unknown_error_text)))
    }

    fun shareChallengeLink() {
        // The challenge id is appended to the share link; with no challenge, the id part is empty.
        val linkToShare = "https://app.example/challenge/${myChallenge?.id ?: ""}"
        val messageForSharing = context.resources.getString(R.string.create_challenge_share_challenge_message)
        shareText(context, linkToShare, messageForSharing)
    }

    fun onViewChallengeClicked() {
        // Does nothing until a challenge has been stored in myChallenge.
        myChallenge?.let {
            EndFlowAction(
                result = CREATED,
                nextRout = ViewChallengeRout(it.id, resultKey)
            ).run {
                _endFlowEvent.value = Event(this)
            }
        }
    }

    fun onCancelClicked() {
        _endFlowEvent.value = Event(EndFlowAction())
    }

    /**
     * Both fields default to null, which onCancelClicked uses to close the flow with no result and
     * no follow-up screen.
     */
    data class EndFlowAction(
        val result: ChallengeEditResult? = null,
        val nextRout: IRouter.Rout.Screen? = null
    )

    data class InputErrorState(
        val isTitleEmpty: Boolean = false,
        val isDescriptionEmpty: Boolean = false,
        val isTitleLong: Boolean = false,
        val isDescriptionLong: Boolean = false
    ) {
        /**
         * True only when none of the four flags is set.
         */
        fun isInputRight(): Boolean = !isTitleEmpty && !isDescriptionEmpty && !isTitleLong && !isDescriptionLong
    }
}

/*
 * Backs a screen that edits the user's email, first name, last name and country, keeping the typed
 * values in private fields and publishing per-field error flags as LiveData. Text-change callbacks
 * store each new value and only ever clear a flag once the input satisfies its rule again;
 * isInputValid is what raises flags. userProfileObserved should run whenever the shared profile
 * emits, so the fields start from stored values rather than empty strings. updateBtnClicked merges
 * the fields into the shared profile, uploads it in a coroutine guarded by a one-minute timer,
 * then caches returned tokens and email and pushes the result to SharedViewModel. Server field
 * errors become user messages through errorHandler, and progress is turned off on each error path.
 */
package io.jalroren.flows.settingFlow.pageEditPersonalData

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.CrashlyticsInvestigationException
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.ScheduledJobTimer
import io.jalroren.base.utils.isEmail
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.data.models.UpdateUserData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * The context is used only to read string resources for error messages.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SettingsEditDataViewModel(
    errorHandler: ErrorHandler,
    private val repository: SettingsRepo,
    private val sharedViewModel: SharedViewModel,
    private val cache: ITokenCache,
    private val context: Context,
) : SettingViewModel(errorHandler) {

    companion object {
        /**
         * Id under which the timeout task is scheduled and later removed, both when a result
         * arrives and in onCleared.
         */
        private const val UPDATE_TIMEOUT_TASK = 10
        /**
         * 60 * 1000 = 60,000 ms, so an update is abandoned after one minute.
         */
        private const val UPDATE_TIMEOUT = 60 * 1000L
        /**
         * A flag is raised only when the length exceeds the limit, so 50 characters pass and 51
         * fail.
         */
        const val EMAIL_CHARACTER_LIMIT = 50
        const val FIRST_NAME_CHARACTER_LIMIT = 50
        const val LAST_NAME_CHARACTER_LIMIT = 50
        const val COUNTRY_NAME_CHARACTER_LIMIT = 50
        /**
         * Matched by exact equality against the first email error from the server; any other
         * wording falls through to the unknown-error branch.
         */
        private const val EMAIL_EXISTS_SERVER_ERROR_MESSAGE =
            "A user with that email already exists."
    }

    /**
     * Holds the running upload; updateBtnClicked ignores clicks while it is active, and the
     * timeout task cancels it.
     */
    private var updateJob: Job? = null
    private val timer = ScheduledJobTimer()
    /**
     * Working copies of the form values; these, not the profile, are what gets uploaded.
     */
    private var email = ""
    private var firstName = ""
    private var lastName = ""
    private var country = ""
    /**
     * Starts with every flag false, so no error is shown before the first validation.
     */
    private val _inputErrorState = MutableLiveData(InputErrorState())
    val inputErrorState: LiveData<InputErrorState> = _inputErrorState
    val userProfile = sharedViewModel.userProfile
    val userProfileError = sharedViewModel.userProfileLoadError
    val sharedError = sharedViewModel.error
    val updateError = error

    fun checkProgress() {
        // Turns progress off only when it currently reads true and the profile is loaded, so it
        // emits no redundant false.
        if (sharedViewModel.userProfile.value != null && progress.value?.peekContent() == true) {
            progress.value = Event(false)
        }
    }

    /**
     * Rebuilds all flags from the current fields, replacing the previous state; for example, a
     * 51-character first name sets isFirstNameLong and makes the result false.
     */
    fun isInputValid(): Boolean {
        val inputErrorState = InputErrorState(
            isEmailEmpty = email.isEmpty(),
            isEmailInvalid = !email.isEmail(),
            isEmailLong = email.length > EMAIL_CHARACTER_LIMIT,
            isFirstNameLong = firstName.length > FIRST_NAME_CHARACTER_LIMIT,
            isLastNameLong = lastName.length > LAST_NAME_CHARACTER_LIMIT,
            isCountryNameLong = country.length > COUNTRY_NAME_CHARACTER_LIMIT,
        )
        _inputErrorState.value = inputErrorState
        return _inputErrorState.value!!.isInputRight()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops a pending timeout so it cannot fire after the view model is cleared and touch
        // progress or errorHandler.
        timer.removeMessages(UPDATE_TIMEOUT_TASK)
    }

    fun onCountryNameChanged(text: CharSequence?) {
        // Null text is ignored and the previous value is kept; this callback only clears the flag
        // and never sets it.
        text?.let {
            country = text.toString()
            if (_inputErrorState.value?.isCountryNameLong == true
                && text.length <= COUNTRY_NAME_CHARACTER_LIMIT
            ) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isCountryNameLong = false
                )
            }
        }
    }

    fun onEmailChanged(text: CharSequence?, start: Int, count: Int) {
        text?.let {
            email = text.toString()
            // An insertion at position 0 clears the empty flag, which covers the first character
            // typed into an empty field.
            if (start == 0 && count > 0) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isEmailEmpty = false
                )
            }
            if (_inputErrorState.value?.isEmailLong == true
                && text.length <= EMAIL_CHARACTER_LIMIT
            ) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isEmailLong = false
                )
            }

            // The invalid flag is cleared only once the whole address passes isEmail.
            if (_inputErrorState.value?.isEmailInvalid == true && email.isEmail()) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isEmailInvalid = false
                )
            }
        }
    }

    /**
     * Leaving the e-mail field checks the address at once instead of waiting for the update.
     */
    fun emailInputLoseFocus() {
        // An empty address is not marked invalid here, and a valid one clears the flag; emptiness
        // is reported only by isInputValid.
        _inputErrorState.value = _inputErrorState.value?.copy(
            isEmailInvalid = email.isNotEmpty() && !email.isEmail()
        )
    }

    fun onLastNameChanged(text: CharSequence?) {
        text?.let {
            lastName = text.toString()
            if (_inputErrorState.value?.isLastNameLong == true
                && text.length <= LAST_NAME_CHARACTER_LIMIT
            ) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isLastNameLong = false
                )
            }
        }
    }

    /**
     * The private fields are not reset here; they match the restored values only after
     * userProfileObserved runs again.
     */
    fun onResetClicked() {
        // Re-emit the stored profile so observers restore the original values
        sharedViewModel._userProfile.apply { value = value }
    }

    fun updateBtnClicked() {
        // isInputValid runs first, so the flags refresh even when the click is then ignored for an
        // active upload or a missing profile.
        if (isInputValid() && updateJob?.isActive != true && sharedViewModel.userProfile.value != null) {
            progress.value = Event(true)
            // Scheduled before the launch; if it fires, it cancels the upload, hides progress and
            // reports the timeout text.
            timer.schedule(UPDATE_TIMEOUT_TASK, UPDATE_TIMEOUT) {
                updateJob?.cancel()
                progress.value = Event(false)
                errorHandler.handleThrowable(
                    Exception(
                        context.resources.getString(R.string.update_setting_timeout)
                    )
                )
            }
            updateJob = viewModelScope.launch {
                runCatching {
                    // Starts from the full stored profile and overrides only the four edited
                    // fields, so the other fields are sent with their stored values.
                    repository.uploadUserData(
                        null,
                        null,
                        UpdateUserData
                            .toUpdateUserData(sharedViewModel.userProfile.value!!)
                            .copy(
                                email = email,
                                firstName = firstName,
                                lastName = lastName,
                                country = country,
                            )
                    )
                }.onSuccess {
                    // Removed first so the timer cannot report a timeout after a response has
                    // arrived.
                    timer.removeMessages(UPDATE_TIMEOUT_TASK)
                    if (it.updateErrors == null) {
                        // The token is stored with a "JWT " prefix, e.g. abc becomes "JWT abc";
                        // missing token, refresh or email leave the cached values unchanged.
                        it.newToken?.token?.let { token -> cache.savedToken = "JWT $token" }
                        it.newToken?.refresh?.let { refresh -> cache.refresh = refresh }
                        it.email?.let { email -> cache.email = email }
                        sharedViewModel.updateUserProfile(it)
                        // Emitted after the shared profile is updated; progress is not reset in
                        // this branch.
                        _settingSussesUpdatedEvent.value = Event(Any())
                    } else {
                        // Country errors take priority: if both country and email fail, only the
                        // first country message is shown.
                        if (!it.updateErrors.country.isNullOrEmpty()) {
                            progress.value = Event(false)
                            errorHandler.handleThrowable(Exception(it.updateErrors.country?.first()))
                        } else {
                            // Only the exact duplicate-address message is mapped to the localized
                            // exists text.
                            if (!it.updateErrors.email.isNullOrEmpty() &&
                                it.updateErrors.email.first() == EMAIL_EXISTS_SERVER_ERROR_MESSAGE
                            ) {
                                progress.value = Event(false)
                                errorHandler.handleThrowable(
                                    Exception(
                                        context.resources.getString(
                                            R.string.settings_edit_profile_email_exists_error_text
                                        )
                                    )
                                )
                            } else {
                                // Any other error response logs its code and body to Crashlytics
                                // with a screen key and records an exception, then shows the
                                // generic unknown-error text.
                                progress.value = Event(false)
                                FirebaseCrashlytics.getInstance()
                                    .setCustomKey("screen", "SettingsEditDataViewModel")
                                FirebaseCrashlytics.getInstance()
                                    .log("unknown error response code ${it.updateErrors.code}  error body ${it.updateErrors.errorBody}")
                                FirebaseCrashlytics.getInstance().recordException(
                                    CrashlyticsInvestigationException()
                                )
                                errorHandler.handleThrowable(
                                    Exception(
                                        context.resources.getString(
                                            R.string.unknown_error
                                        )
                                    )
                                )
                            }
                        }
                    }
                }.onFailure {
                    // Thrown failures remove the timeout, go to errorHandler, then hide progress.
                    timer.removeMessages(UPDATE_TIMEOUT_TASK)
                    errorHandler.handleThrowable(it)
                    progress.value = Event(false)
                }
            }

        }
    }

    /**
     * Copies the stored values into the fields, turning null into an empty string, so the upload
     * sends what the screen shows.
     */
    fun userProfileObserved() {
        email = sharedViewModel.userProfile.value?.email ?: ""
        firstName = sharedViewModel.userProfile.value?.firstName ?: ""
        lastName = sharedViewModel.userProfile.value?.lastName ?: ""
        country = sharedViewModel.userProfile.value?.country ?: ""
    }

    fun onFirstNameChanged(text: CharSequence?, start: Int, count: Int) {
        text?.let {
            // Same pattern as the other name callbacks: stores the value and may only clear the
            // length flag.
            firstName = text.toString()
            if (_inputErrorState.value?.isFirstNameLong == true
                && text.length <= FIRST_NAME_CHARACTER_LIMIT
            ) {
                _inputErrorState.value = _inputErrorState.value?.copy(
                    isFirstNameLong = false
                )
            }
        }

    }

    /**
     * One flag per rule; the callbacks use copy to clear a single flag while keeping the others.
     */
    data class InputErrorState(
        val isEmailEmpty: Boolean = false,
        val isEmailInvalid: Boolean = false,
        val isEmailLong: Boolean = false,
        val isFirstNameLong: Boolean = false,
        val isLastNameLong: Boolean = false,
        val isCountryNameLong: Boolean = false,
    ) {
        /**
         * True only when all six flags are false.
         */
        fun isInputRight() = !isEmailEmpty && !isEmailInvalid && !isEmailLong
                && !isFirstNameLong && !isLastNameLong && !isCountryNameLong
    }

}

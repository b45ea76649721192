/*
 * Checks the email typed on a password-reset screen and, when it passes, asks the reset use case
 * to reset the password in a coroutine, reporting results through LiveData. The email starts from
 * the token cache and is replaced by onEmailChanged, which clears error flags while the user
 * edits. onResetClicked recomputes the empty and invalid flags and starts a request only when both
 * are false and no earlier request is still active. A non-empty string result is published through
 * resetSusses. An empty result or any thrown failure goes to errorHandler. Progress is switched on
 * before the request and off after it.
 */
package io.jalroren.flows.authFlow.forgotPasswordPage

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.isEmail
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.authFlow.authUtils.ITokenCache

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class ResetPasswordViewModel(
    errorHandler: ErrorHandler,
    private val signUseCase: ResetPasswordUseCase,
    private val context: Context,
    cache : ITokenCache
) : BaseViewModel(errorHandler) {

    data class UiErrorState(
        val isEmailEmpty: Boolean = false,
        val isEmailInvalid: Boolean = false,
        val isEmailServerError: Boolean = false
    ) {
        /**
         * Only the two local checks count here, so a server error flag set earlier does not block
         * another submit.
         */
        fun isUiInputRight() = !isEmailEmpty && !isEmailInvalid
    }

    val signInError = getError()
    private var signInJob: Job? = null

    /**
     * Prefilled from the cache and not validated until the user edits the field or presses reset.
     */
    var eMail: String = cache.getEmail()
        private set

    private val _uiErrorState = MutableLiveData(UiErrorState())
    val uiErrorState: LiveData<UiErrorState> = _uiErrorState

    private val _resetSusses = MutableLiveData<Event<String>>()
    val resetSusses: LiveData<Event<String>> = _resetSusses

    fun onEmailChanged(sequence: CharSequence?, start: Int, count: Int) {
        eMail = sequence.toString().trim()
        // Text inserted at position 0 means the field is no longer empty. For example, typing the
        // first character into a blank field gives start 0 and count 1, which clears isEmailEmpty.
        if (start == 0 && count > 0)
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailEmpty = false)
        // Any edit clears a server-reported error, so it shows only until the user changes the
        // address.
        if (_uiErrorState.value?.isEmailServerError == true)
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailServerError = false)
        // The invalid flag clears only once the trimmed text passes isEmail, so it stays on while
        // a partial address is typed.
        if (_uiErrorState.value?.isEmailInvalid == true && eMail.isEmail())
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailInvalid = false)
    }

    fun setUiErrorStateByServer(message: String?) {
        // The flag is set only when the message exactly equals the localized
        // reset_password_email_empty_error string. Any other message, including null, leaves the
        // state unchanged.
        if (message == context.getString(R.string.reset_password_email_empty_error))
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailServerError = true)
    }


    fun onResetClicked() {
        // Builds a fresh state rather than copying it, so isEmailServerError falls back to its
        // default of false on every click.
        val uiState = UiErrorState(
            eMail.isEmpty(),
            !eMail.isEmail()
        )
        _uiErrorState.value = uiState
        if (uiState.isUiInputRight()) {
            // A click while the previous request is still running reports an error and returns
            // without touching progress or starting a second job.
            if (signInJob?.isActive == true) {
                errorHandler.handleThrowable(
                    Exception(context.resources.getString(R.string.reset_password_operation_active_error_message))
                )
                return
            }
            progress.value = Event(true)
            signInJob = viewModelScope.launch {
                val result = kotlin.runCatching {
                    signUseCase.resetPassword(email = eMail)
                }
                if (result.isSuccess) {
                    val signIn = result.getOrThrow()
                    progress.value = Event(false)
                    // An empty string from the use case is treated as a failure and reported with
                    // the generic unknown-error message.
                    if (signIn.isNotEmpty())
                        _resetSusses.value = Event(signIn)
                    else errorHandler.handleThrowable(
                        Exception(
                            context.resources.getString(R.string.reset_password_unknown_error_message)
                        )
                    )
                }
                result.onFailure { errorHandler.handleThrowable(it) }
                // Runs after both the success and failure branches, so the progress indicator is
                // always turned off when the job ends.
                progress.value = Event(false)
            }
        }
    }


}

/*
 * Manages a sign-in screen's state: email and password sign-in through SignInUseCase, and Google
 * sign-in through GoogleAuthUSeCase. Text-change callbacks update eMail, password and the
 * UiErrorState flags. onSignInClicked and the Google handlers start a single coroutine held in
 * signInJob, toggle the progress event around it, and on success save the email to the token cache
 * and emit it on signInResult. Failures go to the ErrorHandler and the Google paths also report
 * them to Crashlytics. checkGoogleSignUpSilent either continues with a silently obtained account
 * or emits an interactive sign-in Intent on signIntent.
 */
package io.jalroren.flows.authFlow.signInPage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.authFlow.authUtils.GoogleAuthUSeCase
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SignInViewModel(
    errorHandler: ErrorHandler,
    private val signUseCase: SignInUseCase,
    private val context: Context,
    private val googleAuth: GoogleAuthUSeCase,
    private val cache: ITokenCache
) : BaseViewModel(errorHandler) {
    val signInError: LiveData<Event<String>> = error
    private var signInJob: Job? = null
    /**
     * The cached email is prefilled only when a cached password exists; with an empty cached
     * password both fields start empty.
     */
    var eMail: String = if (cache.password.isNotEmpty()) cache.email else ""
        private set
    var password: String = cache.password
        private set
    /**
     * All four flags start false, so no field shows an error before the first sign-in attempt.
     */
    private val _uiErrorState = MutableLiveData(
        UiErrorState(
            false,
            false,
            isEmailServerError = false,
            isPasswordServerError = false
        )
    )
    val uiErrorState: LiveData<UiErrorState> = _uiErrorState
    private val _signInResult = MutableLiveData<Event<String>>()
    val signInResult: LiveData<Event<String>> = _signInResult
    private val _signIntent = MutableLiveData<Event<Intent>>()
    val signIntent: LiveData<Event<Intent>> = _signIntent


    /**
     * Empty flags come from local validation in onSignInClicked, while server flags are set by
     * setUiErrorStateByServer.
     */
    data class UiErrorState(
        val isEmailEmpty: Boolean = false,
        val isPasswordEmpty: Boolean = false,
        val isEmailServerError: Boolean = false,
        val isPasswordServerError: Boolean = false
    ) {
        /**
         * Only the empty flags decide whether a sign-in request is sent, so server flags never
         * block a retry.
         */
        fun isUiInputRight(): Boolean = !isEmailEmpty && !isPasswordEmpty
    }

    /**
     * The check on signInJob allows only one Google or password sign-in coroutine at a time; a
     * second call reports the "operation active" message and starts nothing.
     */
    fun handleGoogleSignUp(account: GoogleSignInAccount) {
        if (signInJob?.isActive == true) {
            errorHandler.handleThrowable(Exception(context.resources.getString(R.string.auth_sign_operation_active_error_message)))
            return
        }
        progress.value = Event(true)
        signInJob = viewModelScope.launch {
            runCatching {
                googleAuth.handleGoogleSignUP(account)
            }.onSuccess { result ->
                progress.value = Event(false)
                if (!result) {
                    errorHandler.handleThrowable(
                        Exception(
                            context.resources.getString(
                                R.string.auth_sign_in_unknown_error_message
                            )
                        )
                    )
                } else {
                    // An account without an email is saved and emitted as an empty string instead
                    // of being skipped.
                    cache.saveUser(account.email ?: "")
                    _signInResult.value = Event(account.email ?: "")
                }
            }.onFailure { error ->
                error.printStackTrace()
                errorHandler.handleThrowable(error)
                FirebaseCrashlytics.getInstance().log("handleGoogleSignUp")
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            // This runs after either outcome, so the progress indicator is cleared even when the
            // call throws.
            progress.value = Event(false)
        }
    }

    /**
     * This handles the completed Task from the interactive Google sign-in. A null account returns
     * with no error shown. An ApiException is logged, recorded in Crashlytics, and shown as the
     * generic Google-auth error message.
     */
    fun handleGoogleSignUp(completedTask: Task<*>) {
        try {
            val account = completedTask.getResult(ApiException::class.java) as GoogleSignInAccount?
            if (account != null) {
                handleGoogleSignUp(account)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("SignInHandleGoogleSignUp")
            FirebaseCrashlytics.getInstance().recordException(e)
            errorHandler.handleThrowable(Exception(context.resources.getString(R.string.auth_goggle_auth_error_message)))
        }
    }

    /**
     * This does not switch progress on itself. When an account is found, the account overload
     * turns progress on and applies its own active-job check.
     */
    fun checkGoogleSignUpSilent() {
        viewModelScope.launch {
            runCatching {
                googleAuth.checkGoogleSignUpSilent()
            }.onSuccess { account ->
                if (account != null) {
                    handleGoogleSignUp(account)
                } else {
                    // No silently available account means the user must pick one, so the
                    // interactive sign-in Intent is emitted for the screen to launch.
                    progress.value = Event(false)
                    _signIntent.value = Event(googleAuth.getGoogleSignInIntent())
                }
            }.onFailure { error ->
                // No silent sign-in possible: fall back to the interactive sign-in flow
                if (error is ApiException && error.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED)
                    _signIntent.value = Event(googleAuth.getGoogleSignInIntent())
                else {
                    error.printStackTrace()
                    errorHandler.handleThrowable(error)
                    FirebaseCrashlytics.getInstance().log("SignInCheckGoogleSignUpSilent")
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
                // Progress is cleared for both the SIGN_IN_REQUIRED fallback and real errors.
                progress.value = Event(false)
            }
        }
    }

    /**
     * The value is stored trimmed. Inserting text at the start of the field, such as the first
     * character typed into an empty field (start 0, count 1), clears the empty-email flag; edits
     * elsewhere leave it as it is.
     */
    fun onEmailChanged(inputText: CharSequence?, start: Int, count: Int) {
        eMail = inputText.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailEmpty = false)
        }
        // Any edit hides a server-reported email error, since the input it referred to has
        // changed.
        if (_uiErrorState.value?.isEmailServerError == true)
            _uiErrorState.value = _uiErrorState.value?.copy(isEmailServerError = false)
    }

    /**
     * Follows the same rules as onEmailChanged, but for the password and its flags.
     */
    fun onPasswordChanged(inputText: CharSequence?, start: Int, count: Int) {
        password = inputText.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.value = _uiErrorState.value?.copy(isPasswordEmpty = false)
        }
        if (_uiErrorState.value?.isPasswordServerError == true)
            _uiErrorState.value = _uiErrorState.value?.copy(isPasswordServerError = false)
    }

    /**
     * The state is rebuilt from scratch, so server flags from an earlier attempt are cleared on
     * each click.
     */
    fun onSignInClicked() {
        val needUiState = UiErrorState(
            isEmailEmpty = eMail.isEmpty(),
            isPasswordEmpty = password.isEmpty(),
            isEmailServerError = false,
            isPasswordServerError = false
        )
        _uiErrorState.value = needUiState
        // With either field empty, only the updated error state is published and no request is
        // sent.
        if (needUiState.isUiInputRight()) {
            if (signInJob?.isActive == true)
                errorHandler.handleThrowable(Exception(context.resources.getString(R.string.auth_sign_operation_active_error_message)))
            else {
                progress.value = Event(true)
                signInJob = viewModelScope.launch {
                    runCatching {
                        signUseCase.sign(eMail, password)
                    }.onSuccess { result ->
                        progress.value = Event(false)
                        if (!result) errorHandler.handleThrowable(
                            Exception(
                                context.resources.getString(
                                    R.string.auth_sign_in_unknown_error_message
                                )
                            )
                        )
                        else {
                            // The trimmed email the user entered is what gets cached and emitted
                            // as the result.
                            cache.saveUser(eMail)
                            _signInResult.value = Event(eMail)
                        }
                    }.onFailure { error ->
                        errorHandler.handleThrowable(error)
                    }
                    progress.value = Event(false)
                }
            }
        }
    }

    /**
     * The server error type is matched against localized resource strings. A wrong-credentials
     * error marks both fields. A null or unmatched type returns early and leaves the state
     * unchanged.
     */
    fun setUiErrorStateByServer(type: String?) {
        val newState = _uiErrorState.value
        val result = when (type) {
            context.getString(R.string.auth_password_empty_error) -> newState?.copy(
                isPasswordServerError = true
            )
            context.getString(R.string.auth_email_empty_error) -> newState?.copy(isEmailServerError = true)
            context.getString(R.string.auth_wrong_credentials_error) -> newState?.copy(
                isEmailServerError = true,
                isPasswordServerError = true
            )
            else -> return
        }
        _uiErrorState.value = result
    }
}

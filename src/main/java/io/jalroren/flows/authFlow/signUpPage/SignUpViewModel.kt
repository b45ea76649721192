/*
 * Drives a sign-up form. Text-change callbacks store trimmed field values and clear the matching
 * error in the SignUpResult held by uiErrorState. onSignUpClicked validates the stored values,
 * publishes the errors and, only when none remain, launches one sign-up coroutine through the use
 * case. Success is delivered to signUpResult as a one-shot Event with the e-mail; a failed result
 * or an exception goes back into uiErrorState, the error handler and Crashlytics. Navigation
 * methods post router destinations to rout, and the change callbacks must run before the click,
 * since only the stored properties are read.
 */
package io.jalroren.flows.authFlow.signUpPage

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.R
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.flows.authFlow.AuthActivityRouter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

/**
 * Context is kept for the whole ViewModel lifetime to resolve error strings, which is why the lint
 * warning about storing it is suppressed.
 */
@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SignUpViewModel(
    errorHandler: ErrorHandler,
    private val signUseGase: SignUpUseCase,
    private val context: Context
) : BaseViewModel(errorHandler) {

    companion object {
        private val SOME_SPACES_REGEX = "\\s+".toRegex()
        private const val MIN_PASSWORD_LENGTH = 8
        private const val MAX_PASSWORD_LENGTH = 256
    }

    /**
     * Holds the running sign-up coroutine so a second click while it is active is refused rather
     * than starting another request.
     */
    private var signUpJob: Job? = null

    val signUpError = getError()

    /**
     * Each of these fields is written only by its change callback, already trimmed, and read by
     * onSignUpClicked.
     */
    var eMail: String = ""
        private set
    var password: String = ""
        private set
    var userName: String = ""
        private set
    var firstName: String = ""
        private set

    /**
     * Starts with an all-empty SignUpResult so the copy() calls in the callbacks always have a
     * value to update.
     */
    private val _uiErrorState: MutableLiveData<SignUpResult> = MutableLiveData(SignUpResult())
    val uiErrorState: LiveData<SignUpResult> = _uiErrorState

    private val _signUpResult: MutableLiveData<Event<String>> = MutableLiveData()
    val signUpResult: LiveData<Event<String>> = _signUpResult


    private val _rout: MutableLiveData<Event<Any>> = MutableLiveData()
    val rout: LiveData<Event<Any>> = _rout

    fun onSignUpClicked() {


        // An empty string means that field passed. eMail is copied in because isSusses also
        // requires it to be non-empty.
        val uiErr = SignUpResult(
            eMail = eMail,
            userNameError =
            if (userName.isEmpty())
                context.resources.getString(R.string.auth_user_name_empty_error)
            else "",
            emailError =
            if (eMail.isEmpty())
                context.resources.getString(R.string.auth_email_empty_error)
            else "",
            passwordError = checkPassword(password),
            firstNameError =
            if (firstName.isEmpty())
                context.resources.getString(R.string.auth_first_name_empty_error)
            else ""
        )

        _uiErrorState.value = uiErr

        if (uiErr.isSusses()) {
            if (signUpJob?.isActive != true) {

                // Collapse repeated whitespace, then take the first two words as first/last name
                val firstLastName = SOME_SPACES_REGEX.replace(firstName, " ").trim().split(" ")

                // Example: "Ann   Lee Smith" collapses to "Ann Lee Smith", giving Ann and Lee
                // while Smith is dropped. A single word "Ann" gives Ann and an empty last name.
                // Splitting an empty string still yields one element, so index 0 exists.
                val firnameLastName = if (firstLastName.size >= 2) {
                    Pair( firstLastName[0].trim(), firstLastName[1].trim())
                } else
                    Pair( firstLastName[0].trim(), "")

                getProgress().value = Event(true)

                val googleFirebaseAuthToken = ""

                // viewModelScope runs on the main thread, so LiveData values are set directly. The
                // job is cancelled when the ViewModel is cleared.
                signUpJob = viewModelScope.launch {
                    runCatching {
                        signUseGase.signUp(
                            username = userName,
                            email = eMail,
                            password = password,
                            firstName = firnameLastName.first,
                            lastName = firnameLastName.second,
                            phone = googleFirebaseAuthToken
                        )
                    }.onSuccess { signUp ->

                        getProgress().value = Event(false)

                        // A result returned without throwing can still carry errors. Those replace
                        // the per-field error state and are reported.
                        if (signUp.isSusses()) {
                            _signUpResult.value = Event(signUp.eMail)
                        } else {
                            getErrorHandler().handleThrowable(Exception(signUp.toastError))
                            _uiErrorState.value = signUp
                            FirebaseCrashlytics.getInstance().log("onSignUpClicked signUp !Susses")
                            FirebaseCrashlytics.getInstance().recordException(Exception(signUp.toastError))
                        }

                    }.onFailure {
                        // Any exception thrown by signUp is routed here, to the error handler and
                        // to Crashlytics.
                        getErrorHandler().handleThrowable(it)
                        FirebaseCrashlytics.getInstance().log("onSignUpClicked Failure")
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    // Reached after both branches, so progress is cleared whatever the outcome.
                    getProgress().value = Event(false)
                }
            } else {
                // A click while a request is in flight only shows a message.
                getErrorHandler().handleThrowable(Exception(context.resources.getString(R.string.auth_sign_operation_active_error_message)))
            }
        }
    }

    fun openLink() {
        _rout.value = Event(IRouter.Rout.OpenLink("https://app.example/terms"))
    }

    fun backToSplash(message: String){
        _rout.value = Event(AuthActivityRouter.StartRouts.BackToSplash(message))
    }

    /**
     * Returns an empty string for a valid password. Example: 7 characters gives the
     * incorrect-length error, while 8 to 256 characters pass.
     */
    fun checkPassword(s: String): String {
        return if (s.isEmpty()) {
            context.resources.getString(R.string.auth_password_empty_error)
        } else if (s.length < MIN_PASSWORD_LENGTH || s.length > MAX_PASSWORD_LENGTH) {
            context.resources.getString(R.string.auth_password_incorrect_error)
        } else
            ""
    }

    fun goToPreSignUp() {
        _rout.value = Event(AuthActivityRouter.StartRouts.PreSignUp)
    }

    fun goToSignIn() {
        _rout.value = Event(AuthActivityRouter.StartRouts.SignIn)
    }

    fun onDoneClicked(password: String) {
        // Checks the password passed in, not the stored one, and updates only that field's error.
        _uiErrorState.apply { value = value?.copy(passwordError = checkPassword(password)) }
    }

    /**
     * start == 0 with count > 0 means text was inserted at the start, such as the first typed
     * character, so the error is cleared.
     */
    fun onEmailChanged(s: CharSequence?, start: Int, count: Int) {
        eMail = s.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.apply { value = value?.copy(emailError = "") }
        }
        // Any shown email error is also cleared on every edit, so it stays visible only until the
        // field changes.
        if ((_uiErrorState.value?.emailError?.length ?: 0) > 0) {
            _uiErrorState.apply { value = value?.copy(emailError = "") }
        }
    }

    fun onFirstNameChanged(s: CharSequence?, start: Int, count: Int) {
        firstName = s.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.apply { value = value?.copy(firstNameError = "") }
        }
    }

    fun onPasswordChanged(s: CharSequence?, start: Int, count: Int) {
        password = s.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.apply { value = value?.copy(passwordError = "") }
        }
        s?.let {
            // The range check uses the untrimmed text length, whereas the stored password is
            // trimmed.
            if (s.length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH) {
                _uiErrorState.apply { value = value?.copy(passwordError = "") }
            }
        }
        if ((_uiErrorState.value?.passwordError?.length ?: 0) > 0) {
            _uiErrorState.apply { value = value?.copy(passwordError = "") }
        }
    }

    fun onUserNameChanged(s: CharSequence?, start: Int, count: Int) {
        userName = s.toString().trim()
        if (start == 0 && count > 0) {
            _uiErrorState.apply { value = value?.copy(userNameError = "") }
        }
        if ((_uiErrorState.value?.userNameError?.length ?: 0) > 0) {
            _uiErrorState.apply { value = value?.copy(userNameError = "") }
        }
    }

    /**
     * Serves as both the local validation outcome and the server result, with an empty string
     * meaning no error.
     */
    data class SignUpResult(
        val eMail: String = "",
        val userNameError: String = "",
        val emailError: String = "",
        val passwordError: String = "",
        val firstNameError: String = "",
        val toastError: String = ""
    ) {
        /**
         * True only when eMail is set and every error text is empty.
         */
        fun isSusses(): Boolean =
            eMail.isNotEmpty() &&
                    userNameError.isEmpty() &&
                    emailError.isEmpty() &&
                    passwordError.isEmpty() &&
                    firstNameError.isEmpty() &&
                    toastError.isEmpty()
    }
}

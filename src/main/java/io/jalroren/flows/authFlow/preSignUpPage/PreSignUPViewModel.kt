/*
 * Drives Google sign-up on a pre-sign-up screen. It first tries a silent Google sign-in and falls
 * back to emitting the interactive sign-in Intent. An account from the silent check, or from the
 * Task the interactive flow returns, is passed to handleGoogleSignUp(account). That method runs at
 * most one sign-up coroutine at a time and, on a true result, emits a route back to the splash
 * screen carrying the cached email. Failures go to errorHandler and are logged and recorded in
 * Firebase Crashlytics. The exception is SIGN_IN_REQUIRED from the silent check, which only
 * triggers the sign-in Intent.
 */
package io.jalroren.flows.authFlow.preSignUpPage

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
import io.jalroren.flows.authFlow.AuthActivityRouter
import io.jalroren.flows.authFlow.authUtils.GoogleAuthUSeCase
import io.jalroren.flows.authFlow.authUtils.ITokenCache

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import toothpick.InjectConstructor

@SuppressLint("StaticFieldLeak")
@InjectConstructor
class PreSignUPViewModel(
    errorHandler: ErrorHandler,
    private val googleAuth: GoogleAuthUSeCase,
    private val context: Context,
    private val cache: ITokenCache
) : BaseViewModel(errorHandler) {

    private val signUpError = getError()
    private var signInJob: Job? = null

    private val _rout = MutableLiveData<Event<AuthActivityRouter.StartRouts>>()
    val rout: LiveData<Event<AuthActivityRouter.StartRouts>> = _rout

    private val _signIntent = MutableLiveData<Event<Intent>>()
    val signIntent: LiveData<Event<Intent>> = _signIntent

    /**
     * Never sets progress on itself. It clears progress on the no-account and failure paths, while
     * a found account hands progress control to handleGoogleSignUp.
     */
    fun checkGoogleSignUpSilent() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                googleAuth.checkGoogleSignUpSilent()
            }
            if (result.isSuccess) {
                val account = result.getOrNull()
                if (account != null)
                    handleGoogleSignUp(account)
                else {
                    progress.value = Event(false)
                    // A successful check that returns no account is treated like a missing sign-in
                    // and asks the screen to start the interactive flow.
                    _signIntent.value = Event(googleAuth.getGoogleSignInIntent())
                }
            }
            result.onFailure {
                // No previous sign-in: fall back to the interactive sign-in intent
                if (it is ApiException && it.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                    _signIntent.value = Event(googleAuth.getGoogleSignInIntent())
                } else {
                    // Any other failure is reported to the user and sent to Crashlytics under its
                    // own log tag so it can be told apart from the other sign-up paths.
                    it.printStackTrace()
                    errorHandler.handleThrowable(it)
                    FirebaseCrashlytics.getInstance().log("preSignCheckGoogleSignUpSilent")
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                progress.value = Event(false)
            }
        }
    }

    fun handleGoogleSignUp(account: GoogleSignInAccount) {
        // Blocks overlapping sign-ups: a call while the job is active reports an error and
        // returns, leaving the running job and its progress state alone.
        if (signInJob?.isActive == true) {
            errorHandler.handleThrowable(
                Exception(context.resources.getString(R.string.auth_sign_operation_active_error_message))
            )
            return
        }
        progress.value = Event(true)
        signInJob = viewModelScope.launch {
            val result = kotlin.runCatching {
                googleAuth.handleGoogleSignUP(account)
            }
            if (result.isSuccess) {
                val signUp = result.getOrThrow()
                progress.value = Event(false)
                // A false result produces no route and instead reports the generic unknown sign-in
                // error.
                if (signUp) {
                    _rout.value = Event(
                        AuthActivityRouter.StartRouts.BackToSplash(
                            cache.getEmail()
                        )
                    )
                } else
                    errorHandler.handleThrowable(
                        Exception(
                            context.resources.getString(R.string.auth_sign_in_unknown_error_message)
                        )
                    )
            }
            result.onFailure {
                it.printStackTrace()
                errorHandler.handleThrowable(it)
                FirebaseCrashlytics.getInstance().log("handleGoogleSignUp")
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            // Runs after both branches, so progress always ends off even when the failure path was
            // taken.
            progress.value = Event(false)
        }
    }

    /**
     * Unwraps the result of the interactive sign-in. A null account is ignored without any
     * message, and an ApiException is reported with a fixed Google-auth message instead of its own
     * text.
     */
    fun handleGoogleSignUp(task: Task<*>) {
        try {
            // Passing ApiException::class.java makes the Task rethrow an ApiException failure as
            // that type so the catch below handles it. Failures of other types are not caught
            // here.
            val account = task.getResult(ApiException::class.java) as GoogleSignInAccount?
            if (account != null)
                handleGoogleSignUp(account)
        } catch (e: ApiException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("preSignHandleGoogleSignUp")
            FirebaseCrashlytics.getInstance().recordException(e)
            errorHandler.handleThrowable(
                Exception(
                    context.resources.getString(R.string.auth_goggle_auth_error_message)
                )
            )
        }
    }


}

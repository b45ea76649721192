/*
 * Drives the settings main page: logout, account deletion, clearing user data and caches, and
 * routing item clicks. Results reach the UI as Event-wrapped values on LiveData fields, and the
 * base class provides progress. A logout goes through logOutClicked, which first deletes the
 * Firebase messaging token when the cached one is empty, then endLogout, which signs out of Google
 * and either deletes the account or clears only the tokens. Every finished path ends in
 * gotoStartScreen, which hides progress and posts the start-screen route.
 */
package io.jalroren.flows.settingFlow.pageMain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.StartScreen
import io.jalroren.base.searchQueryCache.ISearchQueryCache
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.settingFlow.SettingsRouter
import io.jalroren.flows.settingFlow.base.SettingViewModel
import io.jalroren.flows.settingFlow.data.SettingsRepo
import io.jalroren.flows.settingFlow.pageMain.data.ItemSetting
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import toothpick.InjectConstructor

/**
 * The lint warning is suppressed because a Context is held as a field; here it is only used to
 * read string resources.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class SettingsMainViewModel(
    errorHandler: ErrorHandler,
    private val cache: ITokenCache,
    private val repository: SettingsRepo,
    private val signClient: GoogleSignInClient,
    private val context: Context,
    private val lastSearchCache: ISearchQueryCache,
    private val sharedViewModel: SharedViewModel
) : SettingViewModel(errorHandler) {

    companion object {
        // prefix of the delete account key
        private const val DELETE_ACCOUNT_KEY =
            "io.jalroren.flows.settingFlow.pageMain.SettingsMainViewModel.deleteAccountKey"
    }

    /**
     * Route to the start screen; the activity inside it is held through a WeakReference, so this
     * LiveData does not keep it strongly reachable.
     */
    private val _rout = MutableLiveData<Event<StartScreen>>()
    val rout: LiveData<Event<StartScreen>> = _rout

    // event with info messages
    private val _infoEvent = MutableLiveData<Event<String>>()
    val infoEvent: LiveData<Event<String>> = _infoEvent

    // event for direct execute
    private val _directItemRequestEvent = MutableLiveData<Event<Int>>()
    val directItemRequestEvent: LiveData<Event<Int>> = _directItemRequestEvent

    // event for item selected
    private val _settingRout = MutableLiveData<Event<SettingsRouter.SettingsRout>>()
    val settingRout: LiveData<Event<SettingsRouter.SettingsRout>> = _settingRout

    // event with the result key a confirmed account delete is sent on
    private val _deleteAccountRequestEvent = MutableLiveData<Event<String>>()
    val deleteAccountRequestEvent: LiveData<Event<String>> = _deleteAccountRequestEvent

    fun endLogout(activity: Activity, clearUserData: Boolean) {
        // google api logout
        signClient.signOut()
        // delete the account on the server, or only clear the tokens
        if (clearUserData) {
            viewModelScope.launch {
                // runCatching turns a failed server delete into a result, so the coroutine still
                // reaches gotoStartScreen on both outcomes.
                val status = runCatching { repository.deleteAccount() }
                if (status.isSuccess) {
                    // Local user data is wiped only after the server confirmed the delete; on
                    // failure the error is reported and only the tokens are cleared.
                    cache.clearAllCurrentUserData()
                }
                status.onFailure { errorHandler.handleThrowable(it); clearTokens() }
                gotoStartScreen(activity)
            }
        } else {
            clearTokens()
            gotoStartScreen(activity)
        }
    }

    fun logOutClicked(activity: FragmentActivity, clearUserData: Boolean) {
        progress.value = true.event()
        // When the cached messaging token is empty, the Firebase token is deleted first, and the
        // logout continues only from the task callbacks.
        if (cache.messagingToken.isEmpty()) {
            FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD) { task ->
                    if (!task.isSuccessful) {
                        // task.exception can be null, for example on cancel, so a generic
                        // unknown-error exception is reported instead.
                        val exception = task.exception
                        exception?.let { errorHandler.handleThrowable(it) }
                        if (exception == null) {
                            errorHandler.handleThrowable(Exception(context.getString(R.string.unknown_error)))
                        }
                        progress.value = false.event()
                    } else {
                        endLogout(activity, clearUserData)
                    }
                }
                // on failure or cancel the logout still goes on
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                    errorHandler.handleThrowable(exception)
                    endLogout(activity, clearUserData)
                }
                .addOnCanceledListener {
                    errorHandler.handleThrowable(Exception(context.getString(R.string.unknown_error)))
                    endLogout(activity, clearUserData)
                }
        } else {
            endLogout(activity, clearUserData)
        }
    }


    /**
     * Only the access and refresh tokens are emptied, and the rest of the cached user data stays;
     * this is the path when the account is not deleted.
     */
    fun clearTokens() {
        cache.savedToken = ""
        cache.refresh = ""
    }

    /**
     * Unlike logOutClicked, this never turns progress on, and it does not delete the account on
     * the server; it signs out and wipes the local cache before routing.
     */
    fun clearAllUserData(activity: FragmentActivity) {
        if (cache.messagingToken.isEmpty()) {
            FirebaseMessaging.getInstance().deleteToken()
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        val exception = task.exception
                        exception?.let { errorHandler.handleThrowable(it) }
                        if (exception == null) {
                            errorHandler.handleThrowable(Exception(context.getString(R.string.unknown_error)))
                        }
                        progress.value = false.event()
                    } else {
                        signClient.signOut()
                        cache.clearAllCurrentUserData()
                        FirebaseMessaging.getInstance().deleteToken()

                        gotoStartScreen(activity)
                    }
                }
        } else {
            signClient.signOut()
            cache.clearAllCurrentUserData()
            FirebaseMessaging.getInstance().deleteToken()

            gotoStartScreen(activity)
        }
    }

    fun clearCanvasOpenCount() {
        // Does nothing without a user name, and shows the success message only when clearCount
        // reports that something was cleared.
        val userName = sharedViewModel.getUserName() ?: return
        if (cache.clearCount(userName)) {
            _infoEvent.value = context.getString(R.string.successfully_message).event()
        }
    }

    fun gotoStartScreen(activity: Activity) {
        progress.value = false.event()
        _rout.value = StartScreen(WeakReference(activity)).event()
    }

    fun changeTips() {
        // The tips flag changes only in builds with the developer menu enabled, but the success
        // message is shown in every build.
        if (BuildConfig.developerMenuEnabled) {
            sharedViewModel.tips = true
        }
        _infoEvent.value = context.getString(R.string.successfully_message).event()
    }

    fun deleteSearchCache() {
        lastSearchCache.clearAllLastSearch()
        _infoEvent.value = context.getString(R.string.successfully_message).event()
    }

    fun onItemClicked(item: ItemSetting) {
        // Direct-execute items send their description value so the page can run the action itself;
        // every other item routes to its own settings screen.
        if (item.settingRout == SettingsRouter.SettingsRout.DIRECT_EXECUTE_SETTING) _directItemRequestEvent.value =
            item.description.event()
        else _settingRout.value = item.settingRout.event()
    }

    /**
     * The instance hash makes the key unique per view model; with hashCode() 42 the key ends in
     * "deleteAccountKey42", so results from another instance are not picked up.
     */
    fun getDeleteAccountKey() = "$DELETE_ACCOUNT_KEY${hashCode()}"

    /**
     * The user confirmed the delete: the page sends the result on [getDeleteAccountKey], whose
     * listener deletes the account and logs out.
     */
    fun requestAccountDelete() {
        _deleteAccountRequestEvent.value = getDeleteAccountKey().event()
    }

}

/**
 * Wraps any value in an Event for the LiveData fields above; it is private to this file.
 */
private fun <T> T.event() = Event(this)

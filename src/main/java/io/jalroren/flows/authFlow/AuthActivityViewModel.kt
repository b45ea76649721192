/*
 * Chooses the auth flow's start screen and publishes it as a route event. The first read of rout
 * runs resolveRout. With no network or no saved token it routes straight to the welcome page.
 * Otherwise a coroutine checks that the app is online, makes sure the access token is valid and
 * loads the profile, then routes home with the stored launch extras or with an onboarding route.
 * Failed checks report an error and fall back to the welcome page.
 */
package io.jalroren.flows.authFlow

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.system.ErrnoException
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.jalroren.BuildConfig
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivityRouter.JalrorenRouts.Onboard
import io.jalroren.base.utils.ErrorHandler
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.isInternetAvailable
import io.jalroren.base.viewModels.BaseViewModel
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.authFlow.AuthActivityRouter.StartRouts
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class AuthActivityViewModel(
    errorHandler: ErrorHandler,
    private val context: Context,
    private val tokenCache: ITokenCache,
    private val sharedViewModel: SharedViewModel,
    private val urlHolder: UrlHolder
) : BaseViewModel(errorHandler) {

    companion object {
        /**
         * Connect timeout, in milliseconds, for the site reachability probe.
         */
        const val ONLINE_CHECK_TIME_OUT = 1000
        const val CHECK_ONLINE = true
        const val CHECK_PROFILE = false

        const val WAIT_INTERVAL = 500L
    }

    private val _rout = MutableLiveData<Event<StartRouts>>()
    private var initialRoutResolved = false
    val rout: LiveData<Event<StartRouts>>
        get() {
            // Only the first read of rout starts a resolution with an empty user name, so later
            // observer reads do not post another route event.
            if (!initialRoutResolved) {
                initialRoutResolved = true
                resolveRout("")
            }
            return _rout
        }

    /**
     * A non-null value counts as being online, is forwarded to the home route and is then cleared.
     */
    private var startIntentExtras: Bundle? = null

    fun resolveRout(userName: String) {
        // check whether the user is already logged in
        val isLoggedIn = tokenCache.savedToken.isNotEmpty()
        // With no network or no saved token, the welcome route is set at once, without starting a
        // coroutine.
        if (!context.isInternetAvailable() || !isLoggedIn) {
            _rout.value = Event(StartRouts.WelcomePage)
            return
        }
        viewModelScope.launch {
            // The checks short-circuit, so the network probe in checkUrlOnline runs only in a
            // non-dev build with an empty userName and no stored extras.
            val isOnline = BuildConfig.devOptionsEnabled || // dev build
                    userName.isNotEmpty() || // just logged in to the app
                    startIntentExtras != null || // or opened from a push notification
                    checkUrlOnline() // or the site url responds

            if (isOnline && refreshToken()) {
                sharedViewModel.loadProfileData()
                if (userName.isNotEmpty() || tokenCache.isFirstAppRun) sharedViewModel.sendMessagingToken()
                // Known users in non-dev builds go straight home with the saved extras; new users,
                // and every dev-build session, get the onboarding start route instead.
                if (!tokenCache.isUserNew(userName) && !BuildConfig.devOptionsEnabled) {
                    tokenCache.saveUser(tokenCache.email)
                    // The event captures the extras before the field is cleared, so the home route
                    // still receives them.
                    val event = Event<StartRouts>(StartRouts.Home(startIntentExtras))
                    startIntentExtras = null //reset startIntentExtras bundle
                    _rout.value = event
                } else {
                    tokenCache.markChatIntroShowedFor(userName)
                    if (tokenCache.isUserNew(userName)) sharedViewModel.isNewUserSession = true
                    tokenCache.saveUser(userName)
                    startIntentExtras = null //reset startIntentExtras bundle
                    // The launch extras are dropped here and replaced by a bundle whose startRout
                    // entry holds an Onboard route.
                    val bundle = bundleOf("startRout" to Onboard())
                    _rout.value = Event(StartRouts.Home(bundle))
                }
                return@launch
            }
            val errorMsg = if (isOnline)
                context.getString(R.string.no_internet_error)
            else context.getString(R.string.update_token_error)
            goToWelcome(errorMsg)
        }
    }

    /**
     * Hands the message to the error handler, then sets the welcome route.
     */
    private fun goToWelcome(errorMsg: String) {
        errorHandler.handleThrowable(Exception(errorMsg))
        _rout.value = Event(StartRouts.WelcomePage)
    }

    // true when the token is still valid or was renewed with the refresh token
    private suspend fun refreshToken() = try {
        // After the access token expires, a refresh is tried only when the refresh token is
        // unexpired and non-empty; otherwise the result is false.
        withContext(Dispatchers.IO) {
            if (tokenCache.isTokenExpired) {
                if (!tokenCache.isRefreshExpired && tokenCache.refresh.isNotEmpty()) {
                    sharedViewModel.profileRepository.refreshToken(sharedViewModel.cache.refresh)
                } else false
            } else true
        }
    } catch (e: UnknownHostException) {
        // Only these three network errors become false; any other exception propagates to the
        // launching coroutine.
        e.printStackTrace()
        false
    } catch (e: ErrnoException) {
        e.printStackTrace()
        false
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        false
    }

    private suspend fun checkUrlOnline(): Boolean {
        var urlOnline = false
        withContext(Dispatchers.IO) {
            urlOnline = try {
                val urlc =
                    URL(urlHolder.jalrorenSiteUrl).openConnection() as HttpURLConnection
                // The 1000 ms limit bounds only the connect step.
                urlc.connectTimeout = ONLINE_CHECK_TIME_OUT
                urlc.connect()
                val status = urlc.responseCode
                urlc.disconnect()
                // Only HTTP 200 counts as online; redirects and error statuses give false.
                status == HttpURLConnection.HTTP_OK
            } catch (ste: SocketTimeoutException) {
                ste.printStackTrace()
                false
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
        return urlOnline
    }

    fun getStartIntentExtras() = startIntentExtras
    /**
     * resolveRout reads the extras when it next runs, so they should be set before rout is first
     * observed.
     */
    fun setStartIntentExtras(intentExtras: Bundle?) {
        startIntentExtras = intentExtras
    }
}

/*
 * Wraps Google sign-in for the auth flow. It exposes the sign-in intent, trades a signed-in
 * account's ID token for API tokens through the repository, and stores them in the same token
 * cache that the request interceptor reads. Silent sign-in is bridged from a Play services Task
 * into a suspend call.
 */
package io.jalroren.flows.authFlow.authUtils

import androidx.core.os.bundleOf

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.flows.authFlow.data.AuthRepository

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import toothpick.InjectConstructor

@InjectConstructor
class GoogleAuthUSeCase(private val repository: AuthRepository,
                        private val cache: ITokenCache,
                        private val signClient: GoogleSignInClient,
                        private val analytics: FirebaseAnalytics
) {
    fun getGoogleSignInIntent() =
        signClient.signInIntent

    /**
     * Returns false when the account has no ID token or the server sends an empty token. Only on
     * success does it log a sign-up event and overwrite the cache, storing a blank password and an
     * empty email if Google gives none.
     */
    suspend fun handleGoogleSignUP(account: GoogleSignInAccount): Boolean {

        val token = account.idToken ?: return false

        val apiToken = repository.authByGoogle(token)

        return if (apiToken.token.isNotEmpty()) {
            analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf("email" to ANALYTICS_GOOGLE_METHOD))

            cache.apply {
                savedToken =
                    "JWT ${apiToken.token}"

                refresh = apiToken.refresh
                email = account.email ?: ""
                password = ""
            }
            true
        } else {
            false
        }
    }

    /**
     * Resumes at once if the silent sign-in Task has already succeeded, and otherwise when it
     * completes. An ApiException resumes the caller with that exception.
     */
    suspend fun checkGoogleSignUpSilent() = suspendCoroutine<GoogleSignInAccount> { continuation ->

        val shotAuth = signClient.silentSignIn()

        if (shotAuth.isSuccessful) {
            continuation.resume(shotAuth.result)
        } else {
            shotAuth.addOnCompleteListener {
                try {
                    continuation.resume(it.getResult(ApiException::class.java))
                } catch (e: ApiException) {
                    e.printStackTrace()
                    continuation.resumeWithException(e)
                }
            }
        }

    }


    companion object {
        private const val ANALYTICS_GOOGLE_METHOD = "ByGoogle"
    }
}

/*
 * Signs a user in through the repository and turns the returned token response into either a
 * cached session or an exception carrying a localized message. Error fields are checked in a fixed
 * order, so only the first non-empty one is reported.
 */
package io.jalroren.flows.authFlow.signInPage

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import io.jalroren.R
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.authFlow.data.AuthRepository

import toothpick.InjectConstructor

@InjectConstructor
@SuppressLint("StaticFieldLeak")
class SignInUseCase(
    private val repository: AuthRepository,
    private val cache: ITokenCache,
    private val context: Context,
    private val analytics: FirebaseAnalytics
) {

    /**
     * Returns true only after the session is cached, and server-reported errors surface as
     * exceptions rather than false.
     */
    suspend fun sign(email: String, password: String): Boolean {
        val token = repository.signIn(email, password)

        when {
            token.token.isNotEmpty() -> {
                // An empty cached email marks a first login, so this check must run before the
                // email is stored below.
                if (cache.email == "") analytics.logEvent(
                    "first_login_to_app_existing_user",
                    bundleOf("email" to email)
                )
                // Stored with a "JWT " prefix, so token "abc" is cached as "JWT abc".
                cache.savedToken = "JWT ${token.token}"
                cache.refresh = token.refresh
                cache.email = email
                cache.password = password
                return true
            }
            // Non-empty error fields from the server map to a user-facing message
            token.password.isNotEmpty() -> {
                throw Exception(context.getString(R.string.auth_password_empty_error))
            }
            token.username.isNotEmpty() -> {
                throw Exception(context.getString(R.string.auth_email_empty_error))
            }
            token.nonFieldErrors.isNotEmpty() -> {
                throw Exception(context.getString(R.string.auth_wrong_credentials_error))
            }
            token.noServer -> {
                throw Exception(context.getString(R.string.auth_server_not_response_error))
            }
            else -> {
                // Reached when the token and every error field are empty and noServer is false.
                return false
            }
        }
    }
}

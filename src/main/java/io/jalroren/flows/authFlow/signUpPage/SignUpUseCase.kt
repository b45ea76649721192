/*
 * Registers a user through AuthRepository and turns the reply into a SignUpViewModel.SignUpResult.
 * A non-empty token ends the call early after an analytics sign-up event and caching of the token,
 * refresh value and credentials in ITokenCache. Otherwise the first server message for username,
 * email and password is matched against fixed server texts and mapped to localized strings from
 * Context. One general toast message is then chosen, with later checks overwriting earlier ones.
 */
package io.jalroren.flows.authFlow.signUpPage

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import io.jalroren.R
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.authFlow.data.AuthRepository
import toothpick.InjectConstructor

/**
 * Toothpick supplies all four constructor dependencies.
 */
@InjectConstructor
class SignUpUseCase(
    private val repository: AuthRepository,
    private val cache: ITokenCache,
    private val context: Context,
    private val analytics : FirebaseAnalytics,
) {
    suspend fun signUp(
        username: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: String,
    ): SignUpViewModel.SignUpResult {
        // Every later step copies this value, so a later toastError assignment replaces an earlier
        // one.
        var result = SignUpViewModel.SignUpResult(eMail = email)

        val token = repository.signUp(username, email, password, firstName, lastName, phone)

        // A non-empty token counts as success even if field errors also came back.
        if (token.token.isNotEmpty()){
            analytics.logEvent(
                FirebaseAnalytics.Event.SIGN_UP,
                bundleOf("email" to email)
            )
            // The stored token carries a "JWT " prefix, while the refresh value is stored as
            // received.
            cache.savedToken = "JWT ${token.token}"
            cache.refresh = token.refresh
            cache.email = email
            cache.password = password
            return result
        }

        if (token.username.isNotEmpty()) {
            result = result.copy(
                userNameError = context.getString(
                    when (token.username[0]) {
                        USER_NAME_EXISTS_SERVER_ERROR_MESSAGE -> R.string.auth_username_exists_error
                        INVALID_USER_NAME_SERVER_ERROR_MESSAGE -> R.string.auth_user_name_incorrect_error
                        else -> R.string.auth_user_name_empty_error
                    }
                )
            )
            // The field error is also shown as the general error
            result = result.copy(toastError = result.userNameError)
        }
        if (token.email.isNotEmpty()) {
            result = result.copy(
                emailError = context.getString(
                    when(token.email[0]) {
                        INVALID_EMAIL_SERVER_ERROR_MESSAGE -> R.string.auth_invalid_email_error
                        USER_EMAIL_EXISTS_SERVER_ERROR_MESSAGE -> R.string.auth_email_exists_error
                        else -> R.string.auth_email_empty_error
                    }
                )
            )
            // When both username and email fail, the email message replaces the username toast.
            result = result.copy(toastError = result.emailError)
        }
        // When both name and email already exist, one combined message replaces either single
        // toast.
        if (token.username.isNotEmpty() && token.email.isNotEmpty() &&
            token.email[0] == USER_EMAIL_EXISTS_SERVER_ERROR_MESSAGE &&
            token.username[0] == USER_NAME_EXISTS_SERVER_ERROR_MESSAGE) {
            result = result.copy(
                toastError = context.getString(R.string.auth_username_and_email_exists_error)
            )
        }
        // Any password message, whatever its text, maps to the empty-password string.
        if (token.password.isNotEmpty()){
            result = result.copy(
                passwordError = context.getString(R.string.auth_password_empty_error)
            )
        }
        // The no-server toast overrides any field toast set above, while the field errors
        // themselves stay.
        if (token.noServer){
            result = result.copy(
                toastError = context.getString(R.string.auth_server_not_response_error)
            )
        }
        // No token and no recognised error from the server
        if (result.isSusses()){
            result = result.copy(
                toastError = context.getString(R.string.auth_sign_up_unknown_error_message)
            )
        }
        return result
    }

    companion object {
        /**
         * Matching is exact, so these texts must equal the server's messages character for
         * character, including the quotes.
         */
        private const val INVALID_USER_NAME_SERVER_ERROR_MESSAGE = "Enter a valid \"slug\" consisting of letters, numbers, underscores or hyphens."
        private const val INVALID_EMAIL_SERVER_ERROR_MESSAGE = "Enter a valid email address."
        private const val USER_NAME_EXISTS_SERVER_ERROR_MESSAGE = "A user with that username already exists."
        private const val USER_EMAIL_EXISTS_SERVER_ERROR_MESSAGE = "A user with that email already exists."
    }
}

/*
 * Requests a password reset from AuthRepository and turns the response into a returned message or
 * a thrown Exception. A non-empty message clears the cached password and is returned; otherwise
 * the email and noServer flags each raise a localized error.
 */
package io.jalroren.flows.authFlow.forgotPasswordPage

import android.content.Context
import io.jalroren.R
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.authFlow.data.AuthRepository
import toothpick.InjectConstructor

@InjectConstructor
class ResetPasswordUseCase (
    private val repository: AuthRepository,
    private val cache: ITokenCache,
    private val context: Context
) {

    suspend fun resetPassword(email: String): String {
        return repository.resetPassword(email)
            .also {
                if(it.message.isNotEmpty()) {
                    cache.setPassword("")
                    // Non-local return from the inline also block exits resetPassword itself.
                    return it.message
                }
                if (!it.email.isEmpty()) throw Exception(context.getString(R.string.reset_password_email_empty_error))
                // If no check throws, the trailing .message returns the empty message.
                if (it.noServer) throw Exception(context.getString(R.string.reset_password_server_not_response_error))
            }.message
    }
}

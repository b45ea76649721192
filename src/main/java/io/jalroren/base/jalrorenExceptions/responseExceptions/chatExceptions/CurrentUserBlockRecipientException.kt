/*
 * Matches code 400 only when the server text equals or contains this whole sentence; it shares its
 * localized user message with UserBlockedByYouException, so both look identical on screen.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class CurrentUserBlockRecipientException : Exception(
    JalrorenApp.instance.getString(R.string.recipient_blocked_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "You have blocked this user and cannot send messages. Unblock them in your settings"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

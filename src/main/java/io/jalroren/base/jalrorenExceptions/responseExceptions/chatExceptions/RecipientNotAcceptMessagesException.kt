/*
 * Matches code 400 whenever the server text contains "does not accept messages", so the
 * surrounding words, such as who the recipient is, do not affect the match.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class RecipientNotAcceptMessagesException : Exception(
    JalrorenApp.instance.getString(R.string.user_not_accept_messages_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "does not accept messages"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

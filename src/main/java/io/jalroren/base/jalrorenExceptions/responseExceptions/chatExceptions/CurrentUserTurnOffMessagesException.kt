/*
 * Matches code 400 with the full turned-off-messages sentence from the server; the user sees the
 * localized messages_disabled_by_current_user text, read from JalrorenApp.instance when the object
 * is built.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class CurrentUserTurnOffMessagesException : Exception(
    JalrorenApp.instance.getString(R.string.messages_disabled_by_current_user_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "You have turned off the ability to send or receive messages. To continue, update your message preferences"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

/*
 * Matches code 400 with the full sentence about conversation members' message preferences and
 * supplies the localized prefs_not_allow_messages text as the exception message, read at
 * construction from JalrorenApp.instance.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class RecipientPrefNotAllowMessagesException : Exception(
    JalrorenApp.instance.getString(R.string.prefs_not_allow_messages_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "Due to message preferences of users in this conversation, new messages cannot be send"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

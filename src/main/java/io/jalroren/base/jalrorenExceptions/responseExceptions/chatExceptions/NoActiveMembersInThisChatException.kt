/*
 * Matches code 400 with the fragment "does not contain active members", yet reuses
 * invalid_chat_error_message, so users see the same text as for InvalidChatException.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class NoActiveMembersInThisChatException : Exception(
    JalrorenApp.instance.getString(R.string.invalid_chat_error_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "does not contain active members"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

/*
 * Matches code 400 with "User can not leave the private conversation"; as a full sentence it
 * matches only when the server's text equals it or contains it unchanged.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class NotPossibleLeavePrivateChatException : Exception(
    JalrorenApp.instance.getString(R.string.not_possible_leave_private_chat_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "User can not leave the private conversation"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

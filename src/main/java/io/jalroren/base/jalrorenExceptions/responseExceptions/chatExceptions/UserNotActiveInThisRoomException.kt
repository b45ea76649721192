/*
 * Matches code 400 when the server text contains "is not active in the room"; its user-facing
 * message comes from the user_blocked_exception_message resource via JalrorenApp.instance.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class UserNotActiveInThisRoomException : Exception(
    JalrorenApp.instance.getString(R.string.user_blocked_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "is not active in the room"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

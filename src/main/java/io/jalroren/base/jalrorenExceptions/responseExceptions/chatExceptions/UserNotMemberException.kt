/*
 * Matches code 400 with the fragment "is not a member in the room"; as the last chat entry it is
 * tried just before the common exceptions in the merged list.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class UserNotMemberException : Exception(
    JalrorenApp.instance.getString(R.string.not_member_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "is not a member in the room"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

/*
 * Matches code 400 with the short fragment "is not able to reply" and shows the same localized
 * blocked-recipient text as CurrentUserBlockRecipientException, which is tried earlier in the
 * list.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class UserBlockedByYouException : Exception(
    JalrorenApp.instance.getString(R.string.recipient_blocked_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "is not able to reply"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

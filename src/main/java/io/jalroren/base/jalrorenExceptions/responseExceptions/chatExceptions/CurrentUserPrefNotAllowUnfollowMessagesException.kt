/*
 * Matches code 400 against a signature joined from two literals; the leading space in the second
 * part yields "message preferences", and any character differing from the server text stops
 * equality and substring matching alike.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class CurrentUserPrefNotAllowUnfollowMessagesException : Exception(
    JalrorenApp.instance.getString(R.string.cur_user_prefs_not_allow_messages_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "Due to your message preferences, you are not able to message this user. Update your message" +
                " preferences or follow this user before trying again"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

/**
 * The message is the localized text read through JalrorenApp.instance, so the app instance must
 * exist before construction.
 */
class AlreadyParticipatedException : Exception(
    JalrorenApp.instance.getString(R.string.already_participated_exception_message)
), JalrorenResponseException {
    companion object {
        /**
         * Matched exactly or as a substring of the server message, so edits must keep the server
         * wording.
         */
        const val MY_ERROR = "already participated in this conversation"
        private const val MY_RESPONSE_CODE = 400
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

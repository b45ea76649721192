/*
 * Represents the "This chat room not exist" error; its code 0 equals NO_ERROR_CODE, so the lookup
 * returns it only for a caller passing 0, which also waives the code check for every other entry.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class InvalidChatException : Exception(
    JalrorenApp.instance.getString(R.string.invalid_chat_error_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "This chat room not exist"
        private const val MY_RESPONSE_CODE = 0
    }
    override var errorCode: Int = MY_RESPONSE_CODE
        private set

    override val errorSignature: String = MY_ERROR
}

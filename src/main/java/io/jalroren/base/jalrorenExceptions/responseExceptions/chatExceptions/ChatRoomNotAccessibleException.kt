/*
 * Represents a server refusal with code 404 whose message contains the fragment "is not accessible
 * for", shown to the user as a localized string read from JalrorenApp.instance at construction.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class ChatRoomNotAccessibleException : Exception(
    JalrorenApp.instance.getString(R.string.chat_room_not_not_accessible_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "is not accessible for"
        private const val MY_RESPONSE_CODE = 404
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

/*
 * Matches code 404 with "Room matching query does not exist"; it is listed after
 * ChatRoomNotAccessibleException, so a 404 message containing both texts resolves to the
 * accessibility exception instead.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions

import io.jalroren.R
import io.jalroren.JalrorenApp
import io.jalroren.base.jalrorenExceptions.responseExceptions.JalrorenResponseException

class ChatRoomNotExistException : Exception(
    JalrorenApp.instance.getString(R.string.chat_room_not_exist_exception_message)
), JalrorenResponseException {
    companion object {
        const val MY_ERROR = "Room matching query does not exist"
        private const val MY_RESPONSE_CODE = 404
    }
    override val errorCode: Int = MY_RESPONSE_CODE

    override val errorSignature: String = MY_ERROR
}

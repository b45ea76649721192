/*
 * Turns a server error, given as a numeric code and message text, into one of a fixed set of
 * prebuilt exception objects. The chat and common lists merge into jalrorenResponseExceptions,
 * which findJalrorenResponseException scans in order, returning the first
 * JalrorenResponseException whose code and signature match, or null. Each chat exception reads
 * JalrorenApp.instance when these lists are initialized, and lookups return those shared instances
 * rather than new ones.
 */
package io.jalroren.base.jalrorenExceptions.responseExceptions

import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.AlreadyParticipatedException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.ChatRoomNotAccessibleException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.ChatRoomNotExistException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserBlockRecipientException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserPrefNotAllowUnfollowMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.CurrentUserTurnOffMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.InvalidChatException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.NoActiveMembersInThisChatException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.NotPossibleLeavePrivateChatException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.RecipientNotAcceptMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.RecipientPrefNotAllowMessagesException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.UserBlockedByYouException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.UserNotActiveInThisRoomException
import io.jalroren.base.jalrorenExceptions.responseExceptions.chatExceptions.UserNotMemberException
import io.jalroren.base.jalrorenExceptions.responseExceptions.pagingExceptions.InvalidPageException

/**
 * Passed as errorCode, it makes the lookup skip the code check, so only the signature decides.
 */
const val NO_ERROR_CODE = 0

val jalrorenChatResponseExceptions = listOf<Exception>(
    AlreadyParticipatedException(),
    ChatRoomNotAccessibleException(),
    ChatRoomNotExistException(),
    CurrentUserBlockRecipientException(),
    CurrentUserPrefNotAllowUnfollowMessagesException(),
    CurrentUserTurnOffMessagesException(),
    InvalidChatException(),
    NoActiveMembersInThisChatException(),
    NotPossibleLeavePrivateChatException(),
    RecipientNotAcceptMessagesException(),
    RecipientPrefNotAllowMessagesException(),
    UserBlockedByYouException(),
    UserNotActiveInThisRoomException(),
    UserNotMemberException(),
)
/**
 * Private, so InvalidPageException reaches callers only through the merged list below.
 */
private val jalrorenCommonResponseExceptions = listOf<Exception>(
    InvalidPageException(),
)
/**
 * Chat entries come first, so when a chat and a common exception both match, the chat one wins.
 */
val jalrorenResponseExceptions = listOf(
    jalrorenChatResponseExceptions,
    jalrorenCommonResponseExceptions,
).flatten()

// A NO_ERROR_CODE errorCode matches any code; the signature matches exactly or as a substring of the server message.
fun List<Exception>.findJalrorenResponseException(errorCode: Int, signature: String?): Exception? {
    forEach {
        // The signature test passes on exact equality or when the caller's text contains the
        // stored fragment; e.g. code 400 with "User 7 is not a member in the room" passes over the
        // earlier 400 entries and returns UserNotMemberException.
        if (it is JalrorenResponseException &&
            (it.errorCode == errorCode || errorCode == NO_ERROR_CODE) &&
            (it.errorSignature == signature || signature?.contains(it.errorSignature) == true)
        ) return it
    }
    return null
}

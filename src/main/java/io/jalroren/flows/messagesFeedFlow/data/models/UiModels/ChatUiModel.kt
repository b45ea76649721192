/*
 * Holds shared sentinel values and helpers for chat UI models. It builds one lazily created UTC
 * formatter for server timestamps, and getChatType looks up a ChatType by server name, falling
 * back to Undefined.
 */
package io.jalroren.flows.messagesFeedFlow.data.models.UiModels

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

const val NO_MEMBER_ID = 0
const val NO_MEMBERS = 0
const val NO_UNREAD = 0
const val NO_PAGE = "-1"

private const val SERVER_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
internal const val AVATAR_PREVIEW_PARAMS: String = "fit-in/0x200/"

internal val serverDataFormatter: DateFormat by lazy {
    SimpleDateFormat(
        SERVER_DATE_FORMAT,
        Locale.US
    )
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
}

fun getChatType(serverName: String?) = ChatType.values()
    .firstOrNull { it.serverName == serverName }
    ?: ChatType.Undefined

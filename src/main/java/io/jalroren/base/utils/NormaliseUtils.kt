/*
 * Normalises server data. Dates are parsed after their fraction of a second is cut to
 * milliseconds, the remaining whole days are counted, truncated and floored at 0, and image keys
 * are turned into full urls.
 */
package io.jalroren.base.utils

import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Parses a server date string; null when the string is absent or does not match the format.
 */
fun getDate(date: String?, formatter: DateFormat): Date? =
    date?.let { runCatching { formatter.parse(millisOnly(it)) }.getOrNull() }

/**
 * [date] with its fraction of a second cut to three digits: SimpleDateFormat reads "S" as a count
 * of milliseconds, so the server's six digits (".123456") would add 123456 ms.
 */
fun millisOnly(date: String): String = date.replace(DIGITS_BEYOND_MILLIS, "$1")

/**
 * Group 1 keeps the dot and the first three digits, and the replacement drops the rest, so
 * ".123456" becomes ".123".
 */
private val DIGITS_BEYOND_MILLIS = Regex("(\\.\\d{3})\\d+")

/**
 * Whole days left from currentTime until endDate; 0 when there is no end date or it has passed.
 */
fun getRestDays(endDate: Date?, currentTime: Long): Int =
    endDate?.let { TimeUnit.MILLISECONDS.toDays(it.time - currentTime).toInt().coerceAtLeast(0) } ?: 0

/**
 * Turns an image key into a full url: base url, then the resize params, then the key. A key that
 * already is a full url is kept; an absent or empty key gives null.
 */
fun normaliseImageUrl(imageKey: String?, urlHeader: String, paramsToAdd: String): String? = when {
    // isNullOrEmpty smart-casts imageKey to non-null for the branches below.
    imageKey.isNullOrEmpty() -> null
    // "http" also matches "https" keys.
    imageKey.startsWith("http") -> imageKey
    else -> "$urlHeader$paramsToAdd$imageKey"
}

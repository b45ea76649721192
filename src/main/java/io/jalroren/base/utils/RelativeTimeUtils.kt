/*
 * Builds time labels with DateUtils.getRelativeTimeSpanString against a chosen reference time,
 * where the resolution passed in sets the smallest unit shown, minutes or days.
 * getCurrentUTCTimeInMillis reads epoch milliseconds, which do not depend on the Calendar's zone,
 * so it equals System.currentTimeMillis. getTodayDate clears the time fields of a local Calendar
 * to give the start of the day.
 */
package io.jalroren.base.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Current time in epoch milliseconds (UTC based), the reference for server timestamps parsed in UTC.
 */
fun getCurrentUTCTimeInMillis(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

/**
 * Start of the current local day.
 */
fun getTodayDate(): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * Relative stamp ("5 minutes ago", "2 hours ago", ...) for something that happened [timeDiff]
 * milliseconds ago.
 */
fun Context.getRelativeTimeStamp(timeDiff: Long): String {
    // Turns the age back into a point in time: an age of 5 minutes gives now minus 300000 ms.
    val now = System.currentTimeMillis()
    return DateUtils.getRelativeTimeSpanString(now - timeDiff, now, DateUtils.MINUTE_IN_MILLIS).toString()
}

/**
 * Day stamp of [date] seen from [today]: "Today" / "Yesterday" / "n days ago" within a week,
 * else the date written with [formatter].
 */
fun getTimeSinceDateStamp(context: Context, date: Date, today: Date, formatter: DateFormat): String =
    if (today.time - date.time < DateUtils.WEEK_IN_MILLIS)
        /**
         * A date after today also passes this test, since the difference is then negative.
         */
        DateUtils.getRelativeTimeSpanString(date.time, today.time, DateUtils.DAY_IN_MILLIS).toString()
    else formatter.format(date)

/**
 * Day-level label of [date] relative to [anchor], used to group rows under date headers.
 */
fun Context.getSimpleTimeSinceDateStamp(date: Date, anchor: Date): String =
    DateUtils.getRelativeTimeSpanString(date.time, anchor.time, DateUtils.DAY_IN_MILLIS).toString()

/**
 * Short relative time ("5 min. ago") of [date], counted back from now; [anchor] (a day's start)
 * is for the day label, not this stamp.
 */
fun Context.getFullRelativeTimeStamp(date: Date, anchor: Date): String =
    DateUtils.getRelativeTimeSpanString(
        date.time, getCurrentUTCTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
    ).toString()

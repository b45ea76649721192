/*
 * Converts a count of days to milliseconds, e.g. 2 days gives 172800000.
 */
package io.jalroren.base.utils

import java.util.concurrent.TimeUnit

fun convertDaysToMills(days: Int): Long = TimeUnit.DAYS.toMillis(days.toLong())

package io.jalroren.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Copy a string to the clipboard.
 */
fun String.copyToClipboard(context: Context, label: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, this)
    clipboard.setPrimaryClip(clip)
}

/**
 * Format a number in a thousand suffix.
 */
fun Int?.toThousandMarkFormat(suffix: String?): String = when {
    // Null and negative counts both give an empty string.
    null == this -> ""
    this < 0 -> ""
    this < 1000 -> "$this"
    // From 1000 to 99999 the value is divided by 1000 and floored to two decimals, so 12345 gives
    // "12.34" plus the suffix.
    this < 100000 -> DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.FLOOR
        }.format(this.toDouble() / 1000) + suffix
    // Integer division drops the remainder, so 123456 gives "123K".
    this < 1000000 -> "${this / 1000}K"
    else -> DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.FLOOR
        }.format(this.toDouble() / 1000000) + "M"
}

/**
 * Returns whether this string is a non-empty, valid email address.
 */
fun String?.isEmail(): Boolean = when {
    // Null or empty input returns false before the pattern is tried.
    this.isNullOrEmpty() -> false
    else -> Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/*
 * Converts between colour ints and hex strings in two layouts: Android's, with alpha first, and
 * the web's, with alpha last. parseAsWebHexColor reorders web text before parsing.
 */
package io.jalroren.base.utils

import android.graphics.Color

/** Parses an Android colour string ("#RRGGBB" or "#AARRGGBB"); throws on anything else. */
fun String.parseAsHexColor(): Int = Color.parseColor(this)

/**
 * Parses a web colour string ("#RRGGBB" or "#RRGGBBAA", alpha last); null or unparsable text gives
 * [default].
 */
fun parseAsWebHexColor(default: Int, hex: String?): Int {
    if (hex == null || !isHexColorString(hex)) return default
    val digits = hex.substring(1)
    return if (digits.length == 8) {
        // Moves the last two digits to the front: "#FF000080" becomes "#80FF0000", red with alpha
        // 80.
        Color.parseColor("#" + digits.substring(6) + digits.substring(0, 6))
    } else {
        Color.parseColor(hex)
    }
}

/**
 * Writes a colour int as a hex string: Direct "#AARRGGBB", Reverse "#RRGGBBAA" (alpha last, as web
 * canvas data stores it), Web "#RRGGBB".
 */
fun Int.convertToColorHexString(order: Order = Order.Direct): String {
    val alpha = String.format("%02X", Color.alpha(this))
    // The mask drops the alpha byte: 0x80FF0000 gives "FF0000", while the line above gives "80".
    val rgb = String.format("%06X", this and 0xFFFFFF)
    return when (order) {
        Order.Direct -> "#$alpha$rgb"
        Order.Reverse -> "#$rgb$alpha"
        Order.Web -> "#$rgb"
    }
}

package io.jalroren.base.utils

import android.graphics.Rect
import kotlin.math.abs

/**
 * True when every edge of the two rects lies within tolerance pixels of the other's.
 */
fun isMatches(tolerance: Int, first: Rect, second: Rect): Boolean =
    abs(first.left - second.left) <= tolerance &&
            abs(first.top - second.top) <= tolerance &&
            abs(first.right - second.right) <= tolerance &&
            abs(first.bottom - second.bottom) <= tolerance

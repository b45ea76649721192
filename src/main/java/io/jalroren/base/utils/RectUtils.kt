package io.jalroren.base.utils

import android.graphics.Point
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

/**
 * The rect moved into the coordinates of [outer]: both are in the same (screen) coordinates, the
 * result is relative to outer's top-left corner.
 */
fun castToOuterCoordinates(rect: Rect, outer: Rect): Rect =
    Rect(rect).apply { offset(-outer.left, -outer.top) }

/**
 * Position of [inner]'s top-left corner relative to [outer]'s, both in the same coordinates.
 */
fun getOffsetInOuter(inner: Rect, outer: Rect): Point =
    Point(inner.left - outer.left, inner.top - outer.top)

package io.jalroren.base.utils.viewUtils

import android.graphics.Point
import android.graphics.Rect
import android.view.View

/** Top-left corner of the view in screen coordinates. */
fun View.pointPositionOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/**
 * The view's bounds in screen coordinates (first) and the part of it that is visible on screen
 * (second; empty when nothing of the view is visible).
 */
fun View.getRectSetInScreen(): Pair<Rect, Rect> {
    val position = pointPositionOnScreen()
    val screenRect = Rect(position.x, position.y, position.x + width, position.y + height)
    val visibleRect = Rect()
    val windowPosition = IntArray(2).also { getLocationInWindow(it) }
    // The visible rect comes in window coordinates; it is moved by the window's offset on screen.
    if (!getGlobalVisibleRect(visibleRect)) visibleRect.setEmpty()
    else visibleRect.offset(position.x - windowPosition[0], position.y - windowPosition[1])
    return Pair(screenRect, visibleRect)
}

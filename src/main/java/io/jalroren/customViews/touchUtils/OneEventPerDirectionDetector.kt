/*
 * Turns touch events into direction callbacks. ACTION_DOWN sets a reference point. Each
 * ACTION_MOVE far enough from it yields an angle that is matched against the Direction values, and
 * the reference then moves to the finger. The listener fires only when the matched direction
 * differs from the last one reported, so a steady drag fires once until resetDirection is called.
 */
package io.jalroren.customViews.touchUtils

import android.view.MotionEvent
import kotlin.math.atan2

class OneEventPerDirectionDetector : ScrollDetector {
    private var startX = 0f // Опорное хначение по Х
    private var startY = 0f // Опорное значение по У
    private var previousDirection: ScrollDetector.Direction = ScrollDetector.Direction.NONE
    private var listener: ((ScrollDetector.Direction) -> Unit)? = null

    fun onTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val id = event.getPointerId(0)
                // Only a move whose index 0 pointer has id 0 is measured; any other pointer gives
                // 0, which never passes the threshold.
                val deltaXxDeltaY = if (id == 0) {
                    (((event.getX(0) - startX) * (event.getX(0) - startX)) + (event.getY(0) - startY) * (event.getY(0) - startY))
                } else {
                    0f
                }

                // This is a squared distance, so 100 means 10 px: dx=6, dy=8 gives 100 and is
                // ignored, while dx=8, dy=8 gives 128 and passes.
                if (deltaXxDeltaY > SCROLL_MIN_DETECT_DISTANCE) {
                    val deltaX: Double =
                        (event.getX(0) - startX).toDouble()
                    val deltaY: Double =
                        (startY - event.getY(0)).toDouble()
                    // Угол движения в градусах, значения до 45 переносятся за 360
                    var angle =
                        (atan2(deltaY, deltaX) + Math.PI) * 180 / Math.PI + 180
                    // With Y flipped so up is positive, a move right gives 180+180=360, which
                    // becomes 0 here and 360 below, while a move up gives 270+180=450, which
                    // becomes 90.
                    angle %= 360
                    if (angle <= 45) angle += 360
                    // The reference follows the finger, so each angle reflects only the latest
                    // stretch of movement.
                    startX = event.x
                    startY = event.y
                    for (direction in ScrollDetector.Direction.values()) {
                        if (direction.isMyAngle(angle.toFloat()) &&
                            direction != previousDirection
                        ) {
                            previousDirection = direction
                            listener?.invoke(direction)
                        }
                    }
                }
            }
        }
    }

    /**
     * After this, the next matched direction fires even if it equals the last one.
     */
    fun resetDirection() {
        previousDirection = ScrollDetector.Direction.NONE
    }

    fun setScrollListener(listener: ((ScrollDetector.Direction) -> Unit)?) {
        this.listener = listener
    }

    companion object {
        private const val MIN_DETECT_SCROLL_SCREEN_DISTANCE = 10f
        private const val SCROLL_MIN_DETECT_DISTANCE = 100f
    }
}

/*
 * Turns touch events into drag callbacks: ACTION_DOWN begins a move, each ACTION_MOVE sets
 * focusDelta and calls onMove, and UP or CANCEL ends it once. prevFocus is the reference point and
 * currFocus the latest mean of the pointers. prevFocus advances only when onMove returns true, so
 * a listener that returns false gets deltas that add up from the last accepted point.
 */
package io.jalroren.customViews.canvas.touchListeners

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent

/**
 * Drag detector: follows the focus point (the mean of all pointers that stay down) and reports
 * its shift since the previous accepted event as focusDelta. A pointer going down or up moves
 * the reference focus without reporting a shift, so the focus does not jump.
 */
class MoveGestureDetector(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val listener: OnMoveGestureListener,
) {

    interface OnMoveGestureListener {
        fun onMove(detector: MoveGestureDetector): Boolean
        fun onMoveBegin(detector: MoveGestureDetector)
        fun onMoveEnd(detector: MoveGestureDetector)
    }

    open class SimpleOnMoveGestureListener : OnMoveGestureListener {
        override fun onMove(detector: MoveGestureDetector): Boolean = false
        override fun onMoveBegin(detector: MoveGestureDetector) = Unit
        override fun onMoveEnd(detector: MoveGestureDetector) = Unit
    }

    private val prevFocus = PointF()
    private val currFocus = PointF()

    /**
     * Read inside onMove; it is the shift from the last accepted focus and is zeroed on
     * ACTION_DOWN.
     */
    val focusDelta = PointF()

    private var isInProgress = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                computeFocus(event, prevFocus)
                currFocus.set(prevFocus)
                focusDelta.set(0f, 0f)
                isInProgress = true
                listener.onMoveBegin(this)
            }
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> {
                // Resetting both points here keeps the next delta from including the jump of the
                // mean, e.g. a second finger 100 px to the right moves the mean by 50 px.
                computeFocus(event, prevFocus)
                currFocus.set(prevFocus)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isInProgress) {
                    computeFocus(event, currFocus)
                    focusDelta.set(currFocus.x - prevFocus.x, currFocus.y - prevFocus.y)
                    if (listener.onMove(this)) {
                        prevFocus.set(currFocus)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isInProgress) {
                    isInProgress = false
                    listener.onMoveEnd(this)
                }
            }
        }
        // Every event is reported as consumed.
        return true
    }

    private fun computeFocus(event: MotionEvent, out: PointF) {
        // On ACTION_POINTER_UP the lifting pointer is still in the event, so it is left out of the
        // mean.
        val skipIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var sumX = 0f
        var sumY = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
            count++
        }
        // When no pointer is counted, out keeps its previous value.
        if (count > 0) out.set(sumX / count, sumY / count)
    }
}

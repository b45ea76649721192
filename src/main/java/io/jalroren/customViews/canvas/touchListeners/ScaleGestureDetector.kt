/*
 * Adapts the platform pinch detector for the canvas. Events passed to onTouchEvent feed the
 * platform detector. Its callbacks go to the listener with this wrapper standing in for the
 * platform object. Scale state is read through this wrapper's delegating properties, so listeners
 * never handle the platform type.
 */
package io.jalroren.customViews.canvas.touchListeners

import android.content.Context
import android.view.MotionEvent

/**
 * Pinch detector for the canvas: the platform ScaleGestureDetector with begin/end callbacks that
 * carry no detector and cannot veto the gesture.
 */
class ScaleGestureDetector(context: Context, private val listener: OnScaleGestureListener) {

    interface OnScaleGestureListener {
        fun onScale(detector: ScaleGestureDetector): Boolean
        fun onScaleBegin()
        fun onScaleEnd()
    }

    open class SimpleOnScaleGestureListener : OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean = false
        override fun onScaleBegin() = Unit
        override fun onScaleEnd() = Unit
    }

    private val detector = android.view.ScaleGestureDetector(
        context,
        object : android.view.ScaleGestureDetector.OnScaleGestureListener {
            // The listener's return value goes back to the platform detector. False makes it keep
            // accumulating the factor from the last accepted event, which is what
            // SimpleOnScaleGestureListener does by default.
            override fun onScale(detector: android.view.ScaleGestureDetector): Boolean =
                listener.onScale(this@ScaleGestureDetector)

            // Because this always returns true, the platform detector goes on to call onScale and
            // onScaleEnd for every pinch it begins.
            override fun onScaleBegin(detector: android.view.ScaleGestureDetector): Boolean {
                listener.onScaleBegin()
                return true
            }

            override fun onScaleEnd(detector: android.view.ScaleGestureDetector) {
                listener.onScaleEnd()
            }
        }
    )

    val isInProgress: Boolean get() = detector.isInProgress
    val scaleFactor: Float get() = detector.scaleFactor
    val currentSpanX: Float get() = detector.currentSpanX
    val currentSpanY: Float get() = detector.currentSpanY

    fun setStylusScaleEnabled(enabled: Boolean = true) {
        detector.isStylusScaleEnabled = enabled
    }

    fun setQuickScaleEnabled(enabled: Boolean) {
        detector.isQuickScaleEnabled = enabled
    }

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

/*
 * Forwards every touch event, along with the touched view, to CanvasView.handleTouch, whose result
 * decides whether the event is consumed.
 */
package io.jalroren.customViews.canvas.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
class CanvasViewTouchListener(private val canvasView: CanvasView) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return canvasView.handleTouch(view, event)
    }

}

package io.jalroren.flows.subscribeFlow

import android.view.MotionEvent
import android.view.View

/**
 * classId is kept but ignored; every instance behaves the same.
 */
class SubscribeFragmentOnTouchListener(
    val classId: Int
) : View.OnTouchListener {
    // Every variant consumes the touch so it doesn't reach the views underneath
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning true marks the touch as consumed.
        return true
    }
}

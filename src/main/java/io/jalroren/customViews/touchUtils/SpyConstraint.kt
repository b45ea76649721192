/*
 * Shows every non-null touch event to touchInterceptor before normal dispatch, so outside code can
 * observe touches on this ConstraintLayout. The callback cannot consume an event or change the
 * value that super.dispatchTouchEvent returns.
 */
package io.jalroren.customViews.touchUtils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class SpyConstraint @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle, defStyleRes) {
    var touchInterceptor: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { touchInterceptor?.invoke(it) }
        return super.dispatchTouchEvent(event)
    }
}

/*
 * Shows every non-null touch event to touchInterceptor before the CoordinatorLayout dispatches it
 * as usual. The callback only observes: the dispatch result still comes from the superclass.
 */
package io.jalroren.customViews.touchUtils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class SpyCoordinator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    ) : CoordinatorLayout(context, attributeSet, defStyle) {
    var touchInterceptor: ((MotionEvent) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let { touchInterceptor?.invoke(it) }
        return super.dispatchTouchEvent(event)
    }
}

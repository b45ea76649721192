/*
 * Dismisses the tooltip's balloon on each invoke; tooltip must be set before the first call.
 */
package io.jalroren.base.utils

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Lambda

internal class DismissByOverlayTouchLambda protected constructor() : Lambda<Unit>(0), Function2<View, MotionEvent, Unit> {

    lateinit var tooltip: Tooltip

    override fun invoke(view: View, event: MotionEvent) {
        tooltip.balloon.dismiss()
    }
}

/*
 * Touch listener that dismisses the wrapped tooltip's balloon on every touch and returns
 * consumeTouch as the consumed flag.
 */
package io.jalroren.base.utils

import android.view.MotionEvent
import android.view.View

class DismissTooltipTouchListener(
    @JvmField val dismissTooltip: TooltipCont,
    @JvmField val consumeTouch: Boolean,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        dismissTooltip.balloon.dismiss()
        return consumeTouch
    }
}

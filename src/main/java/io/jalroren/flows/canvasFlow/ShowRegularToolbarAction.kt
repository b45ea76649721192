/*
 * Sets the regular top toolbar with a null second argument, then runs augustCanvasUi on the
 * captured canvas view, in that order.
 */
package io.jalroren.flows.canvasFlow

import io.jalroren.customViews.canvas.views.CanvasView

internal class ShowRegularToolbarAction(private val fragment: CanvasFragment, private val view: CanvasView) : Function0<Unit> {
    override fun invoke() {
        fragment.setupTopToolbar(CanvasFragment.Companion.CanvasTopToolbars.RegularToolbar, null)
        fragment.augustCanvasUi(view)
    }
}

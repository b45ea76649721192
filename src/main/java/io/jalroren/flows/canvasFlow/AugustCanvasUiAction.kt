/*
 * Deferred call that passes the captured canvas view to the fragment's augustCanvasUi each time it
 * is invoked.
 */
package io.jalroren.flows.canvasFlow

import io.jalroren.customViews.canvas.views.CanvasView

internal class AugustCanvasUiAction(private val fragment: CanvasFragment, private val view: CanvasView): Function0<Unit> {
    override fun invoke() {
        fragment.augustCanvasUi(view)
    }
}

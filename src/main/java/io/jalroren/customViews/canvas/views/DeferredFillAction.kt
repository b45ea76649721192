/*
 * Captures a canvas and a draft so that fillCanvas can later run as a plain no-argument callback.
 */
package io.jalroren.customViews.canvas.views

import io.jalroren.customViews.canvas.views.models.CanvasDraft

internal class DeferredFillAction(
    private val canvasView: CanvasView, private val canvasDraft: CanvasDraft
) : () -> Unit {
    override fun invoke() {
        canvasView.fillCanvas(canvasDraft)
    }
}

/*
 * Loads a draft into the canvas after first making the canvas aspect match the draft's size. If
 * the aspect has to change, the fill is stored in deferredFillingOperation instead of running at
 * once. Otherwise fillCanvas runs immediately.
 */
package io.jalroren.customViews.canvas.views

import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.interfaces.ICanvas
import io.jalroren.customViews.interfaces.ICanvas.Companion.extractRatio

internal class OpenDraftAction(private val canvasView: CanvasView, private val canvasDraft: CanvasDraft) :
    () -> Unit {
    override fun invoke() {

        val draftCanvasDimensions = canvasDraft.run {
            val width = canvasWidth
            val height = canvasHeight
            width to height
        }

        var applyDeferredMethod = false

        // The default is kept only when the draft's size equals the view's current width and
        // height exactly.
        var canvasAspect = ICanvas.DEFAULT_CANVAS_ASPECT


        // For example, a 1080x1920 draft on a 1080x1080 view gets normaliseAsAspect(1080 to 1920),
        // while a matching 1080x1080 draft keeps DEFAULT_CANVAS_ASPECT.
        if (draftCanvasDimensions.first != canvasView.width || draftCanvasDimensions.second != canvasView.height) {
            canvasAspect = ICanvas.normaliseAsAspect(draftCanvasDimensions)
        }

        val currentCanvasDimensions = canvasView.getAspectRatio()
        val isCanvasDimensionAreEqual = currentCanvasDimensions.extractRatio()==
                canvasAspect.extractRatio()

        // A changed aspect ratio relayouts the canvas, so filling waits until then
        if (!isCanvasDimensionAreEqual) {
            canvasView.setAspectRatio(canvasAspect)
            applyDeferredMethod = true
        }

        // applyDeferredMethod is true only after setAspectRatio has been called, so the fill is
        // deferred exactly when the aspect changed.
        if (applyDeferredMethod) {
            canvasView.deferredFillingOperation = DeferredFillAction(canvasView, canvasDraft)
        } else {
            canvasView.fillCanvas(canvasDraft)
        }
    }
}

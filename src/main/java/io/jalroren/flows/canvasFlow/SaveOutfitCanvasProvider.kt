/*
 * Returns the canvas view from the fragment's binding, read at each call rather than stored.
 */
package io.jalroren.flows.canvasFlow

import io.jalroren.customViews.canvas.views.CanvasView

internal class SaveOutfitCanvasProvider(private val fragment: CanvasFragment) : Function0<CanvasView> {
    override fun invoke(): CanvasView {
        return fragment.binding.canvas
    }
}

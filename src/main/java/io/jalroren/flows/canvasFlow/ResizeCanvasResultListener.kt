/*
 * Turns a resize-canvas fragment result into a view model resize request. It tells the
 * custom-resize marker pair apart from a concrete aspect width and height.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import io.jalroren.customViews.interfaces.ICanvas

/**
 * Handle result from resize canvas request
 */
internal class ResizeCanvasResultListener(private val fragment: CanvasFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.resizeCanvasRequest") {
            // Missing width or height keys default to 0.
            val width = result.getInt("io.jalroren.flows.canvasFlow.CanvasFragment.aspectWidthKey", 0)
            val height = result.getInt("io.jalroren.flows.canvasFlow.CanvasFragment.aspectHeightKey", 0)

            // Pair equality is by value, so the two ints are compared against the marker pair. For
            // the marker, the canvas's current aspect ratio is converted to Ints and sent with
            // true. Any other pair is forwarded as is with false, including 0 to 0 from missing
            // keys.
            when (Pair(width, height)) {
                ICanvas.CUSTOM_RESIZE_REQUEST_CANVAS_ASPECT -> fragment.viewModel.onResizeRequest(
                    fragment.binding.canvas.getAspectRatio().let { it.first.toInt() to it.second.toInt() }, true
                )
                else -> fragment.viewModel.onResizeRequest(Pair(width, height), false)

            }
        }
    }
}

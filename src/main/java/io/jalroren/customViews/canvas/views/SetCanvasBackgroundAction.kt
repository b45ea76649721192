/*
 * Records a background string and id on the canvas, then clears the current background and treats
 * the string as none when empty, as a hex color, or otherwise as an image to load into
 * backgroundImage.
 */
package io.jalroren.customViews.canvas.views

import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.parseAsHexColor

internal class SetCanvasBackgroundAction(
    private val canvasView: CanvasView,
    private val background: String,
    private val backgroundId: Int
) : () -> Unit {
    override fun invoke() {
        // Both fields are set before the branch, so an empty background is still recorded while
        // its id is reset to 0 below.
        canvasView.mBackground = background
        canvasView.mBackgroundId = backgroundId

        when {
            background.isEmpty() -> {
                canvasView.clearBackground()
                canvasView.mBackgroundId = 0
            }
            isHexColorString(background) -> {
                canvasView.clearBackground()
                canvasView.backgroundImage.setBackgroundColor(background.parseAsHexColor())
            }
            else -> {
                canvasView.clearBackground()
                canvasView.backgroundImage.loadImageAndSet(background)
            }
        }
    }
}

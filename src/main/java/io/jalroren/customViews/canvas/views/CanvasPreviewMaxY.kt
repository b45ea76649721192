/*
 * Maps a view to the bottom edge it adds to the canvas content extent: stickers report their own
 * bottomMostY, and other views use y plus height.
 */
package io.jalroren.customViews.canvas.views

import android.view.View
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

internal object CanvasPreviewMaxY : (View) -> Int {

    override fun invoke(view: View): Int = when (view) {
        is BaseStickerView -> view.bottomMostY
        else -> {
            // Returning 0 lets the background and frame views take part without pushing the
            // measured bottom edge past zero.
            if (view.id == R.id.canvasBackground || view is StickerFrame)
                0
            else
                view.y.toInt() + view.height
        }
    }
}

/*
 * Maps a view to the right edge it adds to the canvas content extent: stickers report their own
 * rightMostX, and other views use x plus width.
 */
package io.jalroren.customViews.canvas.views

import android.view.View
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

internal object CanvasPreviewMaxX : (View) -> Int {

    override fun invoke(view: View): Int = when (view) {
        is BaseStickerView -> view.rightMostX
        else -> {
            // Returning 0 lets the background and frame views take part without pushing the
            // measured right edge past zero.
            if (view.id == R.id.canvasBackground || view is StickerFrame)
                0
            else
                view.x.toInt() + view.width
        }
    }
}

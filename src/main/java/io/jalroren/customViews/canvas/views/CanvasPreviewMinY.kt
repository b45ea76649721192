/*
 * Maps a view to the top edge it adds to the canvas content extent: stickers report their own
 * topMostY, and other views use their y truncated to int.
 */
package io.jalroren.customViews.canvas.views

import android.view.View
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

internal object CanvasPreviewMinY : (View) -> Int {
    override fun invoke(view: View): Int {
        return when (view) {
            is BaseStickerView -> view.topMostY
            else -> {
                // Int.MAX_VALUE can never win a minimum, so the background and frames are ignored;
                // if only such views exist, the minimum stays Int.MAX_VALUE.
                if (view.id == R.id.canvasBackground || view is StickerFrame)
                    Int.MAX_VALUE
                else
                    view.y.toInt()
            }
        }
    }
}

package io.jalroren.base.utils.filledDrawables.factories

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import io.jalroren.base.utils.filledDrawables.FillingBitmapFactory

/**
 * A square tile of [squareSize] px in [fillColor] with a round dot of [dotSize] px in
 * [dotColor] at its centre; repeated it gives a dotted background.
 */
class DotFillingBitmapFactory(
    private val squareSize: Int,
    private val dotSize: Int,
    @ColorInt private val fillColor: Int,
    @ColorInt private val dotColor: Int,
) : FillingBitmapFactory {

    /**
     * Returns the tile and its rect; with stretchToSize the bitmap covers the whole source bounds
     * with tiles instead.
     */
    override fun createFillingBitmap(sourceBounds: Rect, stretchToSize: Boolean): Pair<Bitmap, Rect> {
        val side = squareSize.coerceAtLeast(1)
        val width = if (stretchToSize) sourceBounds.width().coerceAtLeast(side) else side
        val height = if (stretchToSize) sourceBounds.height().coerceAtLeast(side) else side
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(fillColor)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dotColor }
        val radius = dotSize / 2f
        var y = 0
        while (y < height) {
            var x = 0
            while (x < width) {
                canvas.drawCircle(x + side / 2f, y + side / 2f, radius, paint)
                x += side
            }
            y += side
        }
        return Pair(bitmap, Rect(0, 0, width, height))
    }
}

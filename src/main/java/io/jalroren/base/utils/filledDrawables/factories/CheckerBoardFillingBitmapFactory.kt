package io.jalroren.base.utils.filledDrawables.factories

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import io.jalroren.base.utils.filledDrawables.FillingBitmapFactory

/**
 * A checkerboard of [squareSize] px squares in [color1] and [color2] (the usual "transparent"
 * background); the tile is 2 x 2 squares.
 */
class CheckerBoardFillingBitmapFactory(
    private val squareSize: Int,
    @ColorInt private val color1: Int,
    @ColorInt private val color2: Int,
) : FillingBitmapFactory {

    /**
     * Returns the tile and its rect; with stretchToSize the bitmap covers the whole source bounds
     * instead.
     */
    override fun createFillingBitmap(sourceBounds: Rect, stretchToSize: Boolean): Pair<Bitmap, Rect> {
        val side = squareSize.coerceAtLeast(1)
        val width = if (stretchToSize) sourceBounds.width().coerceAtLeast(2 * side) else 2 * side
        val height = if (stretchToSize) sourceBounds.height().coerceAtLeast(2 * side) else 2 * side
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color1)
        val paint = Paint().apply { color = color2 }
        var row = 0
        while (row * side < height) {
            var column = 0
            while (column * side < width) {
                if ((row + column) % 2 == 1) {
                    canvas.drawRect(
                        (column * side).toFloat(), (row * side).toFloat(),
                        ((column + 1) * side).toFloat(), ((row + 1) * side).toFloat(), paint
                    )
                }
                column++
            }
            row++
        }
        return Pair(bitmap, Rect(0, 0, width, height))
    }
}

/*
 * Fills a drawable's bounds, less horizontal insets, with a repeating tile. On each bounds change
 * it recomputes the fill rect, asks the factory for one unstretched tile and wraps it in a
 * BitmapShader that repeats both ways. Draw then paints the fill rect with that shader, shifted so
 * the pattern starts at the fill rect's corner. An empty fill area, or a tile that is not a
 * Bitmap, leaves no shader, and then nothing is drawn.
 */
package io.jalroren.base.utils.filledDrawables

import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Fills its bounds (less the start/end [offsets]) with the tile from [backgroundBitmapCreator],
 * repeated in both directions.
 */
class FilledDrawable(
    private val backgroundBitmapCreator: FillingBitmapFactory,
    private val offsets: Offsets = Offsets(),
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val fillBounds = Rect()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // E.g. bounds 0..100 wide with start 8 and end 12 fill x 8..88; the vertical edges are
        // kept as they are.
        fillBounds.set(bounds.left + offsets.start, bounds.top, bounds.right - offsets.end, bounds.bottom)
        paint.shader = if (fillBounds.width() > 0 && fillBounds.height() > 0) {
            // false asks for a single tile rather than a bitmap of the whole area, since the
            // shader repeats it; the returned rect is not needed.
            val (tile, _) = backgroundBitmapCreator.createFillingBitmap(fillBounds, false)
            (tile as? android.graphics.Bitmap)?.let {
                BitmapShader(it, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            }
        } else null
    }

    override fun draw(canvas: Canvas) {
        // No shader means an empty fill area or no usable tile, so nothing is drawn.
        if (paint.shader == null) return
        canvas.save()
        // The pattern starts at the fill area's corner, so both insets cut it the same way.
        canvas.translate(fillBounds.left.toFloat(), fillBounds.top.toFloat())
        canvas.drawRect(0f, 0f, fillBounds.width().toFloat(), fillBounds.height().toFloat(), paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

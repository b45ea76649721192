/*
 * Cuts a rectangle out of a bitmap by passing the rect's left, top, width and height to
 * Bitmap.createBitmap; for example, Rect(10, 20, 110, 70) yields a 100 by 50 bitmap.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Returns a sub-bitmap covering rect, given in the source bitmap's pixel coordinates.
 * Bitmap.createBitmap throws if the rect extends past the bitmap or has zero width or height.
 */
fun Bitmap.cropRect(rect: Rect): Bitmap {
    val bitmapCreateBitmap = Bitmap.createBitmap(this, rect.left, rect.top, rect.width(), rect.height())
    return bitmapCreateBitmap
}

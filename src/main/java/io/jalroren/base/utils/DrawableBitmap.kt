package io.jalroren.base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws the drawable into a new mutable ARGB_8888 bitmap of its intrinsic size, so callers may
 * change its pixels without touching the drawable's own bitmap.
 */
fun Drawable.getBitmap(): Bitmap = toBitmap().copy(Bitmap.Config.ARGB_8888, true)

/*
 * Maps a child view to itself when it is a sticker, or a frame with isConstant set, and to null
 * otherwise, so a null-dropping pass keeps only those.
 */
package io.jalroren.customViews.canvas.views

import android.view.View
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

internal object CanvasViewClearFilter : (View) -> View? {
    override fun invoke(view: View): View? = when (view) {
        is BaseStickerView -> view
        is StickerFrame -> if (view.isConstant) view else null
        else -> null
    }
}

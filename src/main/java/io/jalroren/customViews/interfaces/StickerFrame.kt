/*
 * Describes the outline drawn around a sticker. It holds the sticker it follows plus the view,
 * paint and path it draws with, and it can be shown, hidden, cleared or redrawn.
 */
package io.jalroren.customViews.interfaces

import android.graphics.Paint
import android.graphics.Path
import android.view.View

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

/**
 * Overlay drawn around the current sticker; updateFrame redraws it for the given sticker.
 */
interface StickerFrame {
    fun clear()

    var currentSticker: BaseStickerView?

    var frame: View?

    val paint: Paint

    val path: Path

    fun hide()

    val isConstant: Boolean

    fun show()

    fun updateFrame(sticker: BaseStickerView, parentCount: Int = 0)
}

/*
 * Orders sticker views by ascending zPosition, so a sort places the lowest sticker first and the
 * highest last.
 */
package io.jalroren.customViews.canvas.views

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

class BaseStickerZComparator : Comparator<BaseStickerView> {
    override fun compare(o1: BaseStickerView, o2: BaseStickerView): Int = compareValues(o1.zPosition, o2.zPosition)
}

/*
 * Orders sticker data by ascending zPosition, the same order BaseStickerZComparator gives the
 * views.
 */
package io.jalroren.customViews.canvas.views

import io.jalroren.customViews.canvas.views.models.StickerData

class StickerDataZComparator : Comparator<StickerData> {
    override fun compare(o1: StickerData, o2: StickerData): Int = compareValues(o1.zPosition, o2.zPosition)
}

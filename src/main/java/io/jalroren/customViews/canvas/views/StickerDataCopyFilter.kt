/*
 * Maps a view to a copy of its sticker data with fromRemix taken from the view, and to null for
 * views that are not stickers, broken stickers, or data with itemId -1.
 */
package io.jalroren.customViews.canvas.views

import android.view.View
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

internal object StickerDataCopyFilter : (View) -> StickerData? {
    override fun invoke(view: View): StickerData? {
        if (view !is BaseStickerView || view.isBroken)
            return null

        if (view.stickerData.itemId == -1) {
            return null
        }

        return view.stickerData.copy(
            fromRemix = view.fromRemix
        )
    }
}

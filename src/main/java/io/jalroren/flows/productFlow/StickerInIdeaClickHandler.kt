/*
 * Function object that hands a tapped sticker view to the view model; the click centre and move
 * flag are ignored.
 */
package io.jalroren.flows.productFlow

import android.graphics.PointF
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

internal class StickerInIdeaClickHandler(private val fragment: ProductFragment) : (BaseStickerView, PointF, Boolean) -> Unit {
    override fun invoke(clickedView: BaseStickerView, clickCenter: PointF, isMove: Boolean)
        = fragment.viewModel.onProductInIdeaClicked(clickedView)
}

/*
 * Tests whether the point (x, y) falls inside a sticker's content area, returning the sticker on a
 * hit and null on a miss or for views that are not stickers.
 */
package io.jalroren.customViews.canvas.views

import android.graphics.Rect
import android.view.View
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.ICanvas

internal class HitTestStickerFilter(private val x: Float, private val y: Float) :
    (View) -> BaseStickerView? {
    override fun invoke(view: View): BaseStickerView? {
        if (view !is BaseStickerView)
            return null
        //Get sticker frame view to check for hit
        val rect = Rect()
        view.getHitRect(rect)
        // Each side is trimmed by contentMargin times that axis's scale; for example, a margin of
        // 10 at scaleX 1.5 trims 15 px from both the left and the right.
        rect.inset(
            (view.contentMargin * view.scaleX).toInt(),
            (view.contentMargin * view.scaleY).toInt()
        )

        // The shift is the grandparent's left minus the back view's left; when getBackView returns
        // null both terms are the grandparent, so the shift is 0.
        val xShift = ((view.parent as View).parent as View).left -
                ((view.parent as ICanvas).getBackView() as View? ?: ((view.parent as View).parent as View)).left

        val yShift = ((view.parent as View).parent as View).top -
                ((view.parent as ICanvas).getBackView() as View? ?: ((view.parent as View).parent as View)).top

        rect.left += xShift
        rect.top += yShift
        rect.right += xShift
        rect.bottom += yShift

        if (rect.contains(x.toInt(), y.toInt())) {
            return view
        }

        return null
    }
}

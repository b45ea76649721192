/*
 * Runs once the outfit image is laid out: it starts the postponed enter transition, animates the
 * image from a start rect when one was passed in, and then asks the view model to load the outfit.
 */
package io.jalroren.flows.outfitFlow

import android.graphics.Rect
import android.view.View
import io.jalroren.base.utils.animate
import io.jalroren.base.utils.animUtils.TransitionBetweenTwoViews
import io.jalroren.base.utils.viewUtils.getRectSetInScreen
import io.jalroren.base.utils.viewUtils.pointPositionOnScreen
import io.jalroren.customViews.SafeImageView
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

internal class OutfitFragmentPostponedEnterTransition(
    private val fragment: OutfitFragment,
    private val data: LoadOutfitData,
    private val listener: OutfitFragmentImageLoadListener,
    private val targetView: SafeImageView
): () -> Unit {
    override fun invoke() {
        fragment.startPostponedEnterTransition()
        // With no start rect the image just appears in place, without the move.
        data.startImageRect?.let {
            // The end rect is the parent's hit rect moved to the parent's on-screen position,
            // giving the parent's bounds in screen coordinates.
            targetView
            .animate(
                TransitionBetweenTwoViews(
                    it,
                    targetView.getRectSetInScreen(),
                    Rect().apply { (targetView.parent as View).getHitRect(this) }.let { endRect ->
                        (targetView.parent as View).pointPositionOnScreen().let { endPos -> endRect.apply { offsetTo(endPos.x, endPos.y) } }
                    }
                ), 300, 100
            )
        }
        fragment.viewModel.loadOutfit()
    }
}

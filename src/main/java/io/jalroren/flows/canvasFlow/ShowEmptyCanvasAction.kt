/*
 * Puts the fragment into its empty-canvas state. It sets the empty top toolbar and the inactive
 * bottom toolbar, clears the cached draft and makes the empty-canvas image visible.
 */
package io.jalroren.flows.canvasFlow

import android.view.View
import io.jalroren.base.utils.TooltipGravity
import io.jalroren.base.utils.showTooltip

internal class ShowEmptyCanvasAction(private val fragment: CanvasFragment): Function0<Unit> {
    override fun invoke() {
        fragment.setupTopToolbar(CanvasFragment.Companion.CanvasTopToolbars.EmptyCanvasToolbar, null)
        fragment.setupBottomToolbar(CanvasFragment.Companion.CanvasBottomToolbars.InactiveCanvasBottomToolbar)
        fragment.viewModel.clearCachedDraft()
        fragment.binding.emptyCanvasImg.visibility = View.VISIBLE
        // The create tooltip is nullable; when it is null, no tooltip is shown.
        fragment.createTooltip?.also {
            it.showTooltip(TooltipGravity.Top)
        }
    }
}

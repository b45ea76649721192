/*
 * Done-click callback that asks the canvas fragment to show its publish tooltip when needed.
 */
package io.jalroren.flows.canvasFlow

internal class CanvasFragmentDoneClickListenerAction(
    private val canvasFragment: CanvasFragment
) : () -> Unit {
    override operator fun invoke() {
        canvasFragment.showPublishTooltipIfNeed()
    }
}

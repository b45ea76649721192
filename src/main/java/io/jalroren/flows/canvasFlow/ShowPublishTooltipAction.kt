/*
 * Calls the fragment's showPublishTooltipIfNeed, passing nothing and returning nothing.
 */
package io.jalroren.flows.canvasFlow

internal class ShowPublishTooltipAction(private val fragment: CanvasFragment) : Function0<Unit> {
    override fun invoke(){
        fragment.showPublishTooltipIfNeed()
    }
}

/*
 * Supplies the fragment's binding as Any, read at each call.
 */
package io.jalroren.flows.canvasFlow

internal class AddItemTooltipBindingProvider(private val fragment: CanvasFragment) : Function0<Any> {
    override fun invoke() = fragment.binding
}

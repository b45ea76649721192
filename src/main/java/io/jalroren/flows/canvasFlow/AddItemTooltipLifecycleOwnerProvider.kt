/*
 * Returns the fragment's view lifecycle owner, read when invoked, not at construction.
 */
package io.jalroren.flows.canvasFlow

import androidx.lifecycle.LifecycleOwner

internal class AddItemTooltipLifecycleOwnerProvider(private val fragment: CanvasFragment) : Function0<LifecycleOwner> {
    override fun invoke() = fragment.viewLifecycleOwner
}

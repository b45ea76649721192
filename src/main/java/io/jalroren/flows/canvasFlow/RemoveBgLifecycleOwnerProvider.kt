/*
 * Returns the fragment's view lifecycle owner, read at each call rather than stored.
 */
package io.jalroren.flows.canvasFlow

import androidx.lifecycle.LifecycleOwner

internal class RemoveBgLifecycleOwnerProvider(private val fragment: CanvasFragment) : Function0<LifecycleOwner> {
    override fun invoke(): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}

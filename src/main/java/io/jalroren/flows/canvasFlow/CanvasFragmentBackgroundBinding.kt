/*
 * Supplies the canvas fragment's binding as a nullable function, reading it anew on each call.
 */
package io.jalroren.flows.canvasFlow

import io.jalroren.databinding.FragmentCanvasBinding

internal class CanvasFragmentBackgroundBinding(
    private val canvasFragment: CanvasFragment
) : () -> FragmentCanvasBinding? {
    override operator fun invoke(): FragmentCanvasBinding? = canvasFragment.binding
}

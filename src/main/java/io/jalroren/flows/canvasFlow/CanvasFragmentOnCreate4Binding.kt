/*
 * Binding supplier for the add-text result handler, reading the fragment's binding on each call.
 */
package io.jalroren.flows.canvasFlow

import io.jalroren.databinding.FragmentCanvasBinding

internal class CanvasFragmentOnCreate4Binding(
    private val canvasFragment: CanvasFragment
) : () -> FragmentCanvasBinding? {
    override fun invoke(): FragmentCanvasBinding? = canvasFragment.binding
}

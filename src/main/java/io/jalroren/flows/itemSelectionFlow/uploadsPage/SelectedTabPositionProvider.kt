/*
 * Reads which tab is currently selected in the fragment's uploads tab bar.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

internal class SelectedTabPositionProvider(private val fragment: UploadsFragment) : () -> Int {

    override fun invoke(): Int {
        return fragment.binding.uploadsTabs.selectedTabPosition
    }
}

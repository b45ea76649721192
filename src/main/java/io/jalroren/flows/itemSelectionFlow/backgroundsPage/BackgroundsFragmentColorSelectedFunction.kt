/*
 * Click handler for a color item: asks the view model to resolve a Color background with the
 * clicked color's id, passing false where the upload handler passes true.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundType.Color
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundColor

class BackgroundsFragmentColorSelectedFunction(private val receiver: BackgroundsFragment) :
    (UiBackgroundColor) -> Unit {
    override fun invoke(color: UiBackgroundColor) {
        receiver.viewModel.resolveBackground(Color, color.id, false)
    }
}

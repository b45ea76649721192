/*
 * Click handler for the no-background item: resolves a background of the item's own type with id
 * 0, passing false where the upload handler passes true.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground

class BackgroundsFragmentRemoveBackgroundAltFunction(private val receiver: BackgroundsFragment) :
    (UiNoBackground) -> Unit {
    override fun invoke(uiNoBackground: UiNoBackground) {
        receiver.viewModel.resolveBackground(uiNoBackground.type, 0, false)
    }
}

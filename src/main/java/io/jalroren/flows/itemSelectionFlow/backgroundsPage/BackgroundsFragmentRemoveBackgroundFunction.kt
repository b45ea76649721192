/*
 * Click handler for the no-background item: resolves the item's type with id 0, passing false for
 * the third argument.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground

class BackgroundsFragmentRemoveBackgroundFunction(private val receiver: BackgroundsFragment) :
    (UiNoBackground) -> Unit {
    override fun invoke(uiNoBackground: UiNoBackground) {
        receiver.viewModel.resolveBackground(uiNoBackground.type, 0, false)
    }
}

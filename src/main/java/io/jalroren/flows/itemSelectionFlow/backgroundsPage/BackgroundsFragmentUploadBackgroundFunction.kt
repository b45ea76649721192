/*
 * Click handler for the upload item: resolves a background of the item's type with id 0 and passes
 * true as the third argument, the only handler in these files that does.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground

class BackgroundsFragmentUploadBackgroundFunction(private val receiver: BackgroundsFragment) :
    (UiUploadBackground) -> Unit {
    override fun invoke(uiUploadBackground: UiUploadBackground) {
        receiver.viewModel.resolveBackground(uiUploadBackground.type, 0, true)
    }
}

/*
 * Click handler for an image item: asks the view model to resolve an Image background with the
 * clicked image's id, passing false where the upload handler passes true.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundType.Image
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage

class BackgroundsFragmentImageSelectedFunction(private val receiver: BackgroundsFragment) :
    (UiBackgroundImage) -> Unit {
    override fun invoke(image: UiBackgroundImage) {
        receiver.viewModel.resolveBackground(Image, image.id, false)
    }
}

/*
 * Forwards a tapped image type to the fragment's onImageTypeClicked.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiImageType

internal class ImageTypeClickFunction(private val fragment: UploadsFragment) : (UiImageType) -> Unit {

    override fun invoke(imageType: UiImageType) {
        fragment.onImageTypeClicked(imageType)
    }
}

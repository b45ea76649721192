/*
 * Passes the crop page's result to the view model: on the crop key, the bundle is decoded into
 * sticker crop data and applied.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle

internal class CanvasFragmentOnCreateCropHandler(
    private val canvasFragment: CanvasFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.cropSussesKey")
            canvasFragment.viewModel.performCrop(CanvasFragment.getStickerCropData(result))
    }

}

/*
 * Creates the starting CanvasDraft for the rectangle crop page. It holds two stickers: the product
 * image as a preview sticker at z position 1, and a drawable crop frame sticker above it at z
 * position 2. Both start at fixed places, and the frame's extents are a little larger than the
 * preview's. The nullable receiver goes unchanged into the image sticker's productData.
 */
package io.jalroren.flows.canvasFlow.cropRectPage.data

import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.customViews.canvas.views.stickers.StickerPlace
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

/**
 * Builds the first canvas state for the rectangle crop page.
 */
private val initFramePlace = StickerPlace(0.5, -0.5, 0.98, -0.98)

/**
 * The preview place and the frame place share the same first two values, and the frame uses
 * larger extents.
 */
private val initPreviewPlace = StickerPlace(0.5, -0.5, 0.92, -0.94)

/**
 * Each call builds a new draft, but both stickers reuse the shared place values; only the image
 * sticker carries the product and has animatePositionSet on.
 */
fun ProductsFragment.Companion.SelectedProduct?.getInitCropAreaDraft(originSize: Pair<Int, Int>): CanvasDraft {
    // The image comes before the frame in the list, so the frame follows the image.
    return CanvasDraft(
        0, 0, listOf(
            StickerData(
                type = StickerType.Image,
                zPosition = 1,
                productData = this,
                stickerPlace = initPreviewPlace,
                showBrokenPlaceholder = false,
                animatePositionSet = true,
                stickerConfig = IMAGE_TO_CROP_PREVIEW_CONFIG,
            ),
            // The frame is a drawable sticker with id 2 that uses the crop frame config.
            StickerData(
                type = StickerType.Drawable,
                zPosition = 2,
                stickerPlace = initFramePlace,
                showBrokenPlaceholder = false,
                animatePositionSet = false,
                stickerConfig = CROP_FRAME_CONFIG,
            )
        )
    )
}

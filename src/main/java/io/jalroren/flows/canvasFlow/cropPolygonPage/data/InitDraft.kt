package io.jalroren.flows.canvasFlow.cropPolygonPage.data

import io.jalroren.R
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.customViews.canvas.views.stickers.StickerPlace
import io.jalroren.flows.canvasFlow.cropRectPage.data.CROP_FRAME_CONFIG
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

/**
 * The same values appear as the preview place in the rectangle crop draft.
 */
private val initPreviewPlace = StickerPlace(0.5, -0.5, 0.92, -0.94)

/**
 * Only the origin size is checked for null. It is not read in this method, and the selected
 * product is passed on unchecked.
 */
fun ProductsFragment.Companion.SelectedProduct?.getInitPolygonCropAreaDraft(originSize: Pair<Int, Int>): CanvasDraft {
    // The draft holds a single image sticker that uses the polygon preview config.
    return CanvasDraft(
        0, 0, listOf(
            StickerData(
                type = StickerType.Image,
                zPosition = 1,
                productData = this,
                stickerPlace = initPreviewPlace,
                showBrokenPlaceholder = false,
                animatePositionSet = true,
                stickerConfig = IMAGE_TO_POLYGON_CROP_PREVIEW_CONFIG,
            )
        )
    )
}

// A drawable sticker with id 2 that uses the rectangle flow's frame config.
val pointStickerData = StickerData(
    type = StickerType.Drawable,
    zPosition = 2,
    showBrokenPlaceholder = false,
    animatePositionSet = false,
    drawableRes = R.drawable.active_point_drawable,
    stickerConfig = CROP_FRAME_CONFIG,
)

// A sticker with id 3 that uses the window config and has no drawable resource.
val trWindowStickerData = StickerData(
    type = StickerType.Drawable,
    zPosition = 3,
    showBrokenPlaceholder = false,
    animatePositionSet = false,
    stickerConfig = TR_WINDOW_CONFIG,
)

package io.jalroren.flows.canvasFlow.cropRectPage.data;

import io.jalroren.customViews.canvas.views.models.CanvasDraft;
import io.jalroren.customViews.canvas.views.models.StickerData;
import io.jalroren.customViews.canvas.views.models.StickerType;
import io.jalroren.customViews.canvas.views.stickers.StickerPlace;
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt__CollectionsKt;

import okio._Util;

/**
 * Builds the first canvas state for the rectangle crop page.
 */
public final class InitDraftKt {
    private static final StickerPlace initFramePlace;
    /**
     * The preview place and the frame place share the same first two values, and the frame uses
     * larger extents.
     */
    private static final StickerPlace initPreviewPlace = new StickerPlace(0.5d, -0.5d, 0.92d, -0.94d);

    public static final CanvasDraft getInitCropAreaDraft(ProductsFragment.Companion.SelectedProduct selectedProduct, Pair<Integer, Integer> pair) {
        _Util.checkNotNullParameter(pair, "originSize");
        // The image comes before the frame in the list, so the frame follows the image.
        StickerData[] stickerDataArr = new StickerData[2];
        StickerType stickerType = StickerType.Image;
        StickerPlace stickerPlace = initPreviewPlace;
        stickerDataArr[0] = new StickerData(stickerType, 0.0d, 0.0d, 0, 0, 0.0f, 0.0f, false, false, 0.0f, null, 1, null, selectedProduct, null, false, stickerPlace, false, true, false, null, null, StickersConfigsKt.getIMAGE_TO_CROP_PREVIEW_CONFIG(), false, 12113918, null);
        StickerPlace stickerPlace2 = initFramePlace;
        // The frame is a drawable sticker with id 2 that uses the crop frame config.
        stickerDataArr[1] = new StickerData(StickerType.Drawable, 0.0d, 0.0d, 0, 0, 0.0f, 0.0f, false, false, 0.0f, null, 2, null, null, null, false, stickerPlace2, false, false, false, null, null, StickersConfigsKt.getCROP_FRAME_CONFIG(), false, 12122110, null);
        return new CanvasDraft(0, 0, CollectionsKt__CollectionsKt.listOf(stickerDataArr), 0, null, null, null, null, false, 504, null);
    }

    static {
        initFramePlace = new StickerPlace(0.5d, -0.5d, 0.98d, -0.98d);
    }
}

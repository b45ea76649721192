package io.jalroren.flows.canvasFlow.cropPolygonPage.data;

import io.jalroren.R;
import io.jalroren.customViews.canvas.views.models.CanvasDraft;
import io.jalroren.customViews.canvas.views.models.StickerData;
import io.jalroren.customViews.canvas.views.models.StickerType;
import io.jalroren.customViews.canvas.views.stickers.StickerPlace;
import io.jalroren.flows.canvasFlow.cropRectPage.data.StickersConfigsKt;
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt__CollectionsJVMKt;

import okio._Util;

public final class InitDraftKt {
    private static final StickerData pointStickerData;
    private static final StickerData trWindowStickerData;
    /**
     * The same values appear as the preview place in the rectangle crop draft.
     */
    private static final StickerPlace initPreviewPlace = new StickerPlace(0.5d, -0.5d, 0.92d, -0.94d);

    /**
     * Only the origin size is checked for null. It is not read in this method, and the selected
     * product is passed on unchecked.
     */
    public static final CanvasDraft getInitPolygonCropAreaDraft(ProductsFragment.Companion.SelectedProduct selectedProduct, Pair<Integer, Integer> pair) {
        _Util.checkNotNullParameter(pair, "originSize");
        StickerType stickerType = StickerType.Image;
        StickerPlace stickerPlace = initPreviewPlace;
        // The draft holds a single image sticker that uses the polygon preview config. The integer
        // before the trailing null looks like a bit mask of defaulted arguments, so it must change
        // whenever the arguments passed explicitly change.
        return new CanvasDraft(0, 0, CollectionsKt__CollectionsJVMKt.listOf(new StickerData(stickerType, 0.0d, 0.0d, 0, 0, 0.0f, 0.0f, false, false, 0.0f, null, 1, null, selectedProduct, null, false, stickerPlace, false, true, false, null, null, ConfigsKt.getIMAGE_TO_POLYGON_CROP_PREVIEW_CONFIG(), false, 12113918, null)), 0, null, null, null, null, false, 504, null);
    }

    public static final StickerData getPointStickerData() {
        return pointStickerData;
    }

    public static final StickerData getTrWindowStickerData() {
        return trWindowStickerData;
    }

    static {
        StickerType stickerType = StickerType.Drawable;
        // A drawable sticker with id 2 that uses the rectangle flow's frame config.
        pointStickerData = new StickerData(stickerType, 0.0d, 0.0d, 0, 0, 0.0f, 0.0f, false, false, 0.0f, null, 2, null, null, null, false, null, false, false, false, null, Integer.valueOf(R.drawable.active_point_drawable), StickersConfigsKt.getCROP_FRAME_CONFIG(), false, 10090494, null);
        // A sticker with id 3 that uses the window config and has no drawable resource.
        trWindowStickerData = new StickerData(stickerType, 0.0d, 0.0d, 0, 0, 0.0f, 0.0f, false, false, 0.0f, null, 3, null, null, null, false, null, false, false, false, null, null, ConfigsKt.getTR_WINDOW_CONFIG(), false, 12187646, null);
    }
}

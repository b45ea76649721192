package io.jalroren.customViews.canvas.views.stickers;

import android.graphics.Bitmap;
import android.graphics.Rect;

import okio._Util;

public final class CropFunKt {
    /**
     * Returns a sub-bitmap covering rect, given in the source bitmap's pixel coordinates.
     * Bitmap.createBitmap throws if the rect extends past the bitmap or has zero width or height.
     */
    public static final Bitmap cropRect(Bitmap bitmap, Rect rect) {
        _Util.checkNotNullParameter(bitmap, "<this>");
        _Util.checkNotNullParameter(rect, "rect");
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        _Util.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        return bitmapCreateBitmap;
    }
}

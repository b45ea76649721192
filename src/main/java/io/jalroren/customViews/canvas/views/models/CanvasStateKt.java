package io.jalroren.customViews.canvas.views.models;

import okio._Util;

public final class CanvasStateKt {
    /**
     * Maps a stored type name to its CropType by exact, case-sensitive match. Null or unmatched
     * input yields UNKNOWN, never null; "Rect" gives UNKNOWN.
     */
    public static final CropType getCropType(String str) {
        CropType cropType;
        if (str != null) {
            CropType[] cropTypeArrValues = CropType.values();
            int length = cropTypeArrValues.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    cropType = null;
                    break;
                }
                CropType cropType2 = cropTypeArrValues[i];
                if (_Util.areEqual(cropType2.getTypeName(), str)) {
                    cropType = cropType2;
                    break;
                }
                i++;
            }
            if (cropType != null) {
                return cropType;
            }
        }
        // An empty string also ends here, through the UNKNOWN entry's own name.
        return CropType.UNKNOWN;
    }
}

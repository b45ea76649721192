/*
 * Turns a stored crop type name back into a CropType by scanning all values in declaration order,
 * so callers always get a non-null value to branch on.
 */
package io.jalroren.customViews.canvas.views.models

/**
 * Maps a stored type name to its CropType by exact, case-sensitive match. Null or unmatched
 * input yields UNKNOWN, never null; "Rect" gives UNKNOWN.
 */
fun getCropType(str: String?): CropType {
    if (str != null) {
        val cropType = CropType.values().firstOrNull { it.getTypeName() == str }
        if (cropType != null) {
            return cropType
        }
    }
    // An empty string also ends here, through the UNKNOWN entry's own name.
    return CropType.UNKNOWN
}

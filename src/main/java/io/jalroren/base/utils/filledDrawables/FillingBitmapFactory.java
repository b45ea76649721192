/*
 * Contract that turns source bounds into a Pair, optionally stretched.
 */
package io.jalroren.base.utils.filledDrawables;

import android.graphics.Rect;

import kotlin.Pair;

public interface FillingBitmapFactory {

    public Pair createFillingBitmap(Rect sourceBounds, boolean stretchToSize);

}

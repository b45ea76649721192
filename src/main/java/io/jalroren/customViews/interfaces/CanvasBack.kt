/*
 * Declares the canvas background as a sticker frame owner that also carries an optional,
 * replaceable touch callback, where null means none is set.
 */
package io.jalroren.customViews.interfaces

import android.view.MotionEvent
import android.view.View

interface CanvasBack : StickerFrameOwner {
    /**
     * Lets callers attach an extra touch handler to the canvas background.
     */
    var externalOnTouchListener: ((v: View?, event: MotionEvent?) -> Boolean)?
}

package io.jalroren.customViews.interfaces;

import kotlin.jvm.functions.Function2;

public interface CanvasBack extends StickerFrameOwner {
    /**
     * Lets callers attach an extra touch handler to the canvas background.
     */
    void setExternalOnTouchListener(Function2 function2);
}

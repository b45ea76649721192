package io.jalroren.customViews.interfaces;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;

public final class CanvasExtKt {
    /**
     * A missing selection counts as broken, so callers treat "nothing selected" like an unusable
     * sticker.
     */
    public static final boolean isSelectedStickerBroken(ICanvas iCanvas) {
        BaseStickerView selectedSticker = iCanvas.getSelectedSticker();
        return selectedSticker != null ? selectedSticker.isBroken() : true;
    }
}

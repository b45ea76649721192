/*
 * Contract for an owner that shows, hides, updates or clears a frame drawn around a
 * BaseStickerView; DefaultImpls is empty and supplies no default behaviour.
 */
package io.jalroren.customViews.interfaces;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;

public interface StickerFrameOwner {
    void clearFrame();

    void hideStickerFrame(BaseStickerView baseStickerView);

    void showStickerFrame(BaseStickerView baseStickerView);

    void updateStickerFrame(BaseStickerView baseStickerView);

    public static final class DefaultImpls {
    }
}

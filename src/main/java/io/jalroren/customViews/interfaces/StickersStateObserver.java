/*
 * Callback contract for sticker addition, removal and state change, plus a clearObserver reset;
 * StickersObservers implements it to broadcast each call to a list.
 */
package io.jalroren.customViews.interfaces;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;
import io.jalroren.customViews.canvas.views.stickers.StickerBaseFunImpl;

public interface StickersStateObserver {
    void clearObserver();

    void onStickerAdded(StickerBaseFunImpl stickerBaseFunImpl);

    void onStickerRemoved(BaseStickerView baseStickerView);

    void onStickerStateChanged(BaseStickerView baseStickerView);
}

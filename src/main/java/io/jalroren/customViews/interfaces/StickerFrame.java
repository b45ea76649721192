package io.jalroren.customViews.interfaces;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;

/**
 * Overlay drawn around the current sticker; updateFrame redraws it for the given sticker.
 */
public interface StickerFrame {
    void clear();

    BaseStickerView getCurrentSticker();

    View getFrame();

    Paint getPaint();

    Path getPath();

    void hide();

    boolean isConstant();

    void show();

    void updateFrame(BaseStickerView baseStickerView, int i);

    public static final class DefaultImpls {
    }
}

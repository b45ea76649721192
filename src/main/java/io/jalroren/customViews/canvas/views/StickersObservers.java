/*
 * Combines many sticker-state observers into one: the list of StickersStateObserver instances is
 * itself an observer, so each callback made on it is forwarded to every element in list order. The
 * Object-taking lookup and remove overrides turn away anything that is not an observer, returning
 * false or -1 without searching. Each broadcast walks the list with its ArrayList iterator, which
 * is fail-fast, so observers must not be added or removed from inside a callback.
 */
package io.jalroren.customViews.canvas.views;

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView;
import io.jalroren.customViews.canvas.views.stickers.StickerBaseFunImpl;
import io.jalroren.customViews.interfaces.StickersStateObserver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class StickersObservers extends ArrayList<StickersStateObserver> implements StickersStateObserver{
    @Override
    public final boolean contains(Object obj) {
        // instanceof is false for null, so null and foreign types return here and the list is
        // never searched for them.
        if (!(obj instanceof StickersStateObserver)) {
            return false;
        }
        return super.contains((StickersStateObserver) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof StickersStateObserver)) {
            return -1;
        }
        return super.indexOf((StickersStateObserver) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof StickersStateObserver)) {
            return -1;
        }
        return super.lastIndexOf((StickersStateObserver) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof StickersStateObserver)) {
            return false;
        }
        return super.remove((StickersStateObserver) obj);
    }

    @Override // io.jalroren.customViews.interfaces.StickersStateObserver
    public final void clearObserver() {
        // Only forwards the call to each element; the list itself is not emptied, so every
        // observer stays registered afterwards.
        Iterator<StickersStateObserver> it = iterator();
        while (it.hasNext()) {
            it.next().clearObserver();
        }
    }

    @Override // io.jalroren.customViews.interfaces.StickersStateObserver
    public final void onStickerAdded(StickerBaseFunImpl stickerView) {
        Iterator<StickersStateObserver> it = iterator();
        while (it.hasNext()) {
            // Unlike removal and state change, the added sticker is not null-checked, so a null is
            // passed through to every observer.
            it.next().onStickerAdded(stickerView);
        }
    }

    @Override // io.jalroren.customViews.interfaces.StickersStateObserver
    public final void onStickerRemoved(BaseStickerView baseStickerView) {
        // Throws before any observer is reached, so a null sticker never produces a partial
        // broadcast.
        Intrinsics.checkNotNullParameter(baseStickerView, "sticker");
        Iterator<StickersStateObserver> it = iterator();
        while (it.hasNext()) {
            it.next().onStickerRemoved(baseStickerView);
        }
    }

    @Override // io.jalroren.customViews.interfaces.StickersStateObserver
    public final void onStickerStateChanged(BaseStickerView baseStickerView) {
        Intrinsics.checkNotNullParameter(baseStickerView, "sticker");
        Iterator<StickersStateObserver> it = iterator();
        while (it.hasNext()) {
            it.next().onStickerStateChanged(baseStickerView);
        }
    }
}

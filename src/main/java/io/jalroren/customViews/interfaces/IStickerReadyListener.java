/*
 * Returns a raw Kotlin one-argument function object, so argument and result types go unchecked.
 */
package io.jalroren.customViews.interfaces;

import kotlin.jvm.functions.Function1;

public interface IStickerReadyListener {
    Function1 getStickerReadyListener();
}

/*
 * Maps three visibility names to the integer codes of Android's View.GONE, View.VISIBLE and
 * View.INVISIBLE, so getState() can be passed straight to View.setVisibility.
 */
package io.jalroren.base.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityState {
    GONE(8),
    VISIBLE(0),
    INVISIBLE(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int state;

    VisibilityState(int i) {
        this.state = i;
    }

    public final int getState() {
        return this.state;
    }
}

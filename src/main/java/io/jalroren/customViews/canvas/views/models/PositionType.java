/*
 * Enumerates placement positions, each paired with a lowercase string name; UNKNOWN carries an
 * empty name.
 */
package io.jalroren.customViews.canvas.views.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PositionType {
    LEFT("left"),
    TOP("top"),
    CENTER("center"),
    UNKNOWN("");

    private final String typeName;

    /**
     * Kotlin enum-entries list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PositionType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}

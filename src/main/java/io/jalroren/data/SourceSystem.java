/*
 * Lists the client platforms, each with a lowercase key; Unknown has an empty key and serves as
 * the fallback.
 */
package io.jalroren.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SourceSystem {
    Android("android"),
    Ios("ios"),
    Web("web"),
    Unknown("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    SourceSystem(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}

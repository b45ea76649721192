package io.jalroren.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * The lookup scans values linearly, which is fine for four entries.
 */
public final class SourceSystemKt {
    // Falls back to Unknown when no system has the given key
    public static final SourceSystem getSourceSystemByKey(String key) {
        for (SourceSystem system : SourceSystem.values()) {
            // areEqual is null-tolerant, so a null key matches nothing and falls through to
            // Unknown.
            if (Intrinsics.areEqual(system.getKey(), key)) {
                return system;
            }
        }
        return SourceSystem.Unknown;
    }
}

/*
 * Lists five placements for a tooltip, including a drop-down position.
 */
package io.jalroren.base.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TooltipGravity {
    Top,
    Bottom,
    Left,
    Right,
    DropDown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Names three possible outcomes of an operation: success, cancellation or error.
 */
package io.jalroren.base.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultDescription {
    SUCCESS,
    CANCEL,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

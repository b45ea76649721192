/*
 * Three ordering options, with an entries list built once from values().
 */
package io.jalroren.base.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Order {
   Direct,
   Reverse,
   Web;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

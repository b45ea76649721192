package io.jalroren.base.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Three ordering modes: direct, reverse and web.
 */
public enum Order {
   Direct,
   Reverse,
   Web;

   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}

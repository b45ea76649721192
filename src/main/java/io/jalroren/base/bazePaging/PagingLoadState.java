/*
 * Lists the states a paging load can be in, covering initial and later loads, empty results and
 * cancellation.
 */
package io.jalroren.base.bazePaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PagingLoadState {
    DONE,
    LOADING,
    ERROR,
    LOAD_INITIAL_ERROR,
    EMPTY_RESULT,
    LOAD_INITIAL,
    CANCELED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

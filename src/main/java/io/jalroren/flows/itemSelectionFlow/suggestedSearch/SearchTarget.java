/*
 * Names what a suggested search looks for, and each constant carries a fixed string exposed
 * through getApiName.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchTarget {
    Products("product"),
    Outfits("outfit"),
    /**
     * Undefined carries an empty string rather than null, so getApiName never returns null.
     */
    Undefined("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String apiName;

    private SearchTarget(String apiName) {
        this.apiName = apiName;
    }

    public final String getApiName() {
        return this.apiName;
    }
}

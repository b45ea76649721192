/*
 * Represents a loading row as a shared item with no id. It matches any other UiLoading as the same
 * item, but counts as unchanged content only when compared with the very same instance.
 */
package io.jalroren.base.utils.recyclerUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UiLoading implements UiRecyclerItem {

    public static final UiLoading INSTANCE = new UiLoading();

    public final Long getUiRecyclerItemId() {
        return null;
    }

    public final boolean isItemTheSame(UiRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return newItem instanceof UiLoading;
    }

    public final boolean isContentTheSame(UiRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    public final Object getChangePayload(UiRecyclerItem newItem) {
        return UiRecyclerItem.DefaultImpls.getChangePayload(this, newItem);
    }
}

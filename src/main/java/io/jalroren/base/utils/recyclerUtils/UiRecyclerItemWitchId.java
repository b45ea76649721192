/*
 * Base for recycler items that carry a nullable id set from outside, which is null until
 * setMItemId is called. Content sameness is plain equals against the new item, while item identity
 * is left to subclasses.
 */
package io.jalroren.base.utils.recyclerUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiRecyclerItemWitchId implements UiRecyclerItem {

    private Long mItemId;

    public final Long getUiRecyclerItemId() {
        return this.mItemId;
    }

    public final boolean isContentTheSame(UiRecyclerItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(newItem, this);
    }

    public final Object getChangePayload(UiRecyclerItem newItem) {
        return UiRecyclerItem.DefaultImpls.getChangePayload(this, newItem);
    }

    public final void setMItemId(Long mItemId) {
        this.mItemId = mItemId;
    }
}

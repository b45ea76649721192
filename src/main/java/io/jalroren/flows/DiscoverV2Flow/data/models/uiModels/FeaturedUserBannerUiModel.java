/*
 * A recycler list item for a featured-user banner row. It has no fields, so its identity and
 * content checks fall back to plain object equality.
 */
package io.jalroren.flows.DiscoverV2Flow.data.models.uiModels;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;

public final class FeaturedUserBannerUiModel implements UiRecyclerItem {
    @Override
    public final Long getUiRecyclerItemId() {
        // It has no stable id and returns null, so diffing depends on isItemTheSame.
        return null;
    }

    @Override
    public final boolean isItemTheSame(UiRecyclerItem newItem) {
        // The class declares no equals, so this is true only when newItem is this same instance.
        return newItem instanceof FeaturedUserBannerUiModel && newItem.equals(this);
    }

    @Override
    public final boolean isContentTheSame(UiRecyclerItem newItem) {
        return newItem.equals(this);
    }

    @Override
    public final Object getChangePayload(UiRecyclerItem newItem) {
        return UiRecyclerItem.DefaultImpls.getChangePayload(this, newItem);
    }
}

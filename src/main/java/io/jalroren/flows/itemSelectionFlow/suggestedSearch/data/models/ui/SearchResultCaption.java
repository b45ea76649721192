/*
 * Recycler row holding a caption text among the suggested search results. Equality, hash code and
 * the same-item check all depend only on the caption string.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemWitchId;

import java.util.Objects;

public final class SearchResultCaption extends UiRecyclerItemWitchId {

    private final String caption;

    public SearchResultCaption(String caption) {
        super();
        this.caption = caption;
    }

    public final String getCaption() {
        return caption;
    }

    @Override
    public final String toString() {
        return "SearchResultCaption(caption=" + caption + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultCaption)) return false;
        // Any state held by the parent class is ignored, so two captions with equal text are
        // equal.
        if (!Objects.equals(caption, ((SearchResultCaption) other).caption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the caption.
        return caption.hashCode();
    }

    @Override
    public final boolean isItemTheSame(UiRecyclerItem newItem) {
        return newItem instanceof SearchResultCaption
                && Objects.equals(((SearchResultCaption) newItem).caption, caption);
    }
}

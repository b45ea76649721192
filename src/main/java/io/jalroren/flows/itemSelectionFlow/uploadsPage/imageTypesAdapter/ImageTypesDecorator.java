/*
 * Item decoration that gives the first item its own start offset and leaves the offsets of every
 * other item to the parent spacing decorator.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.imageTypesAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator;

public final class ImageTypesDecorator extends SpacingItemDecorator {

    private final int firstItemStartOffset;

    public ImageTypesDecorator(int firstItemStartOffset, int spacing) {
        super(spacing);
        this.firstItemStartOffset = firstItemStartOffset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so its offsets are left
        // as RecyclerView passed them in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            // Only the left edge is replaced: with firstItemStartOffset 16, item 0 gets a left
            // offset of 16 and keeps its other edges.
            outRect.set(firstItemStartOffset, outRect.top, outRect.right, outRect.bottom);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}

/*
 * Sets RecyclerView item offsets so the first item gets its own left inset, the last item gets its
 * own left and right insets, and every other item falls back to the parent decorator's spacing.
 * Offsets are recomputed for each child view on each layout pass, based on the view's adapter
 * position and the adapter's current item count.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeDecorator extends SpacingItemDecorator {
    private final int firstItemStartOffset;
    private final int lastItemEndOffset;
    private final int lastItemStartOffset;

    public ShapeDecorator(int firstItemStartOffset, int lastItemEndOffset, int lastItemStartOffset) {
        // The last-item start offset is also handed to the parent as its first argument, with the
        // other three left null; the parent decides what the middle items receive from it.
        super(Integer.valueOf(lastItemStartOffset), null, null, null);
        this.firstItemStartOffset = firstItemStartOffset;
        this.lastItemEndOffset = lastItemEndOffset;
        this.lastItemStartOffset = lastItemStartOffset;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Index of the last item, or null when no adapter is attached; with null, no position can
        // count as the last one.
        Integer valueOf = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // A position of -1 (RecyclerView.NO_POSITION) means the view is not bound to an adapter
        // position, so outRect is left exactly as passed in.
        if (childAdapterPosition != -1) {
            // The first item is checked before the last, so in a one-item list (count 1, last
            // index 0) only the first-item rule applies. Only the left edge is replaced here; top,
            // right and bottom keep their incoming values.
            if (childAdapterPosition == 0) {
                rect.set(this.firstItemStartOffset, rect.top, rect.right, rect.bottom);
                return;
            } else if (valueOf == null || childAdapterPosition != valueOf.intValue()) {
                // Items in the middle use the regular spacing
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
            } else {
                // For example, with offsets (16, 24, 8) and five items, position 4 gets left 8 and
                // right 24, while positions 1 to 3 go to the parent.
                rect.set(this.lastItemStartOffset, rect.top, this.lastItemEndOffset, rect.bottom);
                return;
            }
        }
    }
}

/*
 * Sets the gaps around message items in a RecyclerView feed. Items after the first use the offsets
 * from SpacingItemDecorator. The item at adapter position 0 gets only a fixed top offset, given at
 * construction. Views with no adapter position are left alone.
 */
package io.jalroren.flows.messagesFeedFlow.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator;

import kotlin.jvm.internal.Intrinsics;

public final class FeedMessagesDecorator
extends SpacingItemDecorator {
    private final int firstItemTopOffset;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        position = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which a view can report while it is being removed or
        // before it is bound; returning here leaves outRect exactly as it came in.
        if (position == -1) {
            return;
        }
        // The first item only gets its own top offset; the rest use the default spacing.
        if (position == 0) {
            // Only the top side is replaced; left, right and bottom keep the values passed in, and
            // the base spacing is never applied to this item.
            rect.set(rect.left, this.firstItemTopOffset, rect.right, rect.bottom);
            return;
        }
        super.getItemOffsets(rect, view, recyclerView, state);
    }

    /**
     * The offset is written straight into outRect, so it is measured in pixels; for example, 24
     * puts 24 px above the first item.
     */
    public FeedMessagesDecorator(int firstItemTopOffset) {
        super(null, null, null, null);
        this.firstItemTopOffset = firstItemTopOffset;
    }
}

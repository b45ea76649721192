/*
 * Sets the spacing around each message row in a RecyclerView. The first row gets its own top
 * offset, and every other row with a known position uses the parent decorator's spacing rule.
 */
package io.jalroren.flows.messagingFlow.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.jalroren.base.utils.recyclerUtils.SpacingItemDecorator;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDecorator extends SpacingItemDecorator {
    private final int firstItemTopOffset;

    public MessageDecorator(int firstItemTopOffset, int spacing) {
        super(null, spacing, null, null);
        this.firstItemTopOffset = firstItemTopOffset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, as for a row being removed, and outRect is then left as
        // received.
        if (childAdapterPosition == -1) {
            return;
        }
        if (childAdapterPosition == 0) {
            // Only the top edge changes, while left, right and bottom keep the values outRect came
            // in with.
            outRect.set(outRect.left, firstItemTopOffset, outRect.right, outRect.bottom);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}

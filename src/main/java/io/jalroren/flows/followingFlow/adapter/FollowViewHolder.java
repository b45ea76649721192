package io.jalroren.flows.followingFlow.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import okio._Util;

/**
 * Holds only the item view; binding happens outside this class.
 */
public final class FollowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read by the click listener for each click, which loads this class before the callback runs.
     */
    public static final int classInitMarker = 0;

    public FollowViewHolder(View view) {
        super(view);
        _Util.checkNotNullParameter(view, "view");
    }
}

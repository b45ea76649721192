package io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder that keeps only the item view.
 */
public final class UploadsViewHolder extends RecyclerView.ViewHolder {
    public UploadsViewHolder(View view) {
        super(view);
    }
}

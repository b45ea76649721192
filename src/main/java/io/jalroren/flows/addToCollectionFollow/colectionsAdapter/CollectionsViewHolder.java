/*
 * Holds only the item view passed to RecyclerView.ViewHolder and adds no fields or binding logic
 * of its own.
 */
package io.jalroren.flows.addToCollectionFollow.colectionsAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsViewHolder extends RecyclerView.ViewHolder {
	public static final int $r8$clinit = 0;

	public CollectionsViewHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
	}
}

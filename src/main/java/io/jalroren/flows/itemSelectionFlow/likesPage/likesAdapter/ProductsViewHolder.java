/*
 * Holds a given item view for a RecyclerView list and adds no state or binding of its own; the
 * view must be non-null.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsViewHolder extends RecyclerView.ViewHolder {
	public static final int $r8$clinit;

	public ProductsViewHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
	}

	static {
		$r8$clinit = 0;
	}
}

/*
 * Holds one row view for a RecyclerView of products and adds no fields or binding logic of its
 * own.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsViewHolder extends RecyclerView.ViewHolder {
    public ProductsViewHolder(final View view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");
    }
}

package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import okio._Util;

/**
 * Holds a product row view; all binding happens outside this holder.
 */
public final class ProductsViewHolder extends RecyclerView.ViewHolder {
    public ProductsViewHolder(final View view) {
        super(view);

        _Util.checkNotNullParameter(view, "view");
    }
}

/*
 * Binds one uploaded product into a list row: three click targets forward the product to
 * caller-supplied callbacks, and the like icon, selection marker, name, price and preview image
 * are all set from the product on every bind. Because each view state is set unconditionally, a
 * recycled row keeps none of its previous product's state.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import io.jalroren.R;
import io.jalroren.base.utils.GlideExtesionsKt;
import io.jalroren.base.utils.UiUtilsKt;
import io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter.ProductsViewHolder$$ExternalSyntheticLambda0;
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadsViewHolder extends RecyclerView.ViewHolder {
    public UploadsViewHolder(View view) {
        super(view);
    }

    /**
     * Listeners are set again on each bind (class ids 6 to 8 of the shared click listener), so a
     * recycled holder never calls back with a previous product.
     */
    public final void bind(UiProduct product,
                           Function1<? super UiProduct, Unit> onSelect,
                           Function1<? super UiProduct, Unit> onAddToCanvas,
                           Function1<? super UiProduct, Unit> onAddToLikes) {
        // A tap on the row outside the two buttons reports this product to onSelect, since the
        // buttons consume their own clicks.
        itemView.setOnClickListener(new ProductsViewHolder$$ExternalSyntheticLambda0(onSelect, product, 6));
        itemView.findViewById(R.id.addProductToCanvas)
                .setOnClickListener(new ProductsViewHolder$$ExternalSyntheticLambda0(onAddToCanvas, product, 7));
        ImageButton addToLikes = itemView.findViewById(R.id.addProductToLikes);
        addToLikes.setOnClickListener(new ProductsViewHolder$$ExternalSyntheticLambda0(onAddToLikes, product, 8));
        // The like icon is picked from isLiked on each bind: a liked product shows the filled
        // drawable, any other the transparent one.
        addToLikes.setImageResource(product.isLiked() ? R.drawable.ic_add_likes_filled : R.drawable.ic_add_likes_transparent);

        // GONE rather than INVISIBLE, so an unselected row keeps no space for the active marker.
        itemView.findViewById(R.id.activeProductGroup).setVisibility(product.isSelected() ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.productName)).setText(product.getProductName());
        ((TextView) itemView.findViewById(R.id.productPrice)).setText(product.getProductPrice());

        ImageView icon = itemView.findViewById(R.id.productIcon);
        // A progress drawable shows until the image load replaces it.
        icon.setImageDrawable(UiUtilsKt.createProgress(icon.getContext(), CircularProgressDrawable.DEFAULT));
        // Only the preview URL varies between rows; the other two arguments are the same fixed
        // values for every product.
        GlideExtesionsKt.loadImageAndSet(icon, product.getImagePreviewUrl(), false, null);
    }
}

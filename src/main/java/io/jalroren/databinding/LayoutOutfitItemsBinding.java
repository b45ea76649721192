package io.jalroren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the outfit items section. The divider is typed as a generic View, and
 * outfitProducts is the RecyclerView that lists the items.
 */
public final class LayoutOutfitItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitItemsTitle;

  @NonNull
  public final View outfitProductListDivider;

  @NonNull
  public final RecyclerView outfitProducts;

  public LayoutOutfitItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView outfitItemsTitle, @NonNull View outfitProductListDivider,
      @NonNull RecyclerView outfitProducts) {
    this.rootView = rootView;
    this.outfitItemsTitle = outfitItemsTitle;
    this.outfitProductListDivider = outfitProductListDivider;
    this.outfitProducts = outfitProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

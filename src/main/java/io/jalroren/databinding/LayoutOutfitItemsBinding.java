/*
 * Binds the layout_outfit_items layout, a MaterialTextView, a plain View and a RecyclerView under
 * a ConstraintLayout root, to public fields. inflate creates the tree and hands its root to bind,
 * which checks the three ids in field order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class LayoutOutfitItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView outfitItemsTitle;

  /**
   * Typed as View, so bind takes whatever widget sits under R.id.outfitProductListDivider without
   * a cast.
   */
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

  /**
   * Narrows the interface's View return type to ConstraintLayout so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutfitItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutfitItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_outfit_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutfitItemsBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: with title and list both absent, the break at
    // outfitItemsTitle leaves id as R.id.outfitItemsTitle.
    missingId: {
      id = R.id.outfitItemsTitle;
      MaterialTextView outfitItemsTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitItemsTitle == null) {
        break missingId;
      }

      id = R.id.outfitProductListDivider;
      View outfitProductListDivider = ViewBindings.findChildViewById(rootView, id);
      if (outfitProductListDivider == null) {
        break missingId;
      }

      id = R.id.outfitProducts;
      RecyclerView outfitProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitProducts == null) {
        break missingId;
      }

      return new LayoutOutfitItemsBinding((ConstraintLayout) rootView, outfitItemsTitle,
          outfitProductListDivider, outfitProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

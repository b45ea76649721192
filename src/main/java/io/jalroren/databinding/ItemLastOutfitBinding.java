/*
 * Binds the item_last_outfit layout, a ConstraintLayout root that is also exposed as itemContainer
 * and holds one required ImageView, outfitIcon. bind finds the icon by id and throws a
 * NullPointerException naming it when absent.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemLastOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView outfitIcon;

  /**
   * Icon first, root second, then the container; bind passes the same root object for the last
   * two.
   */
  public ItemLastOutfitBinding(@NonNull ImageView outfitIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.outfitIcon = outfitIcon;
  }

  /**
   * Declared as View although the stored root is a ConstraintLayout; use itemContainer for the
   * typed reference.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // id is set.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.outfitIcon;
      ImageView outfitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitIcon == null) {
        break missingId;
      }

      return new ItemLastOutfitBinding(outfitIcon, (ConstraintLayout) rootView, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_type layout: a ConstraintLayout root, also exposed as itemContainer,
 * containing a CardView, imageTypeContainer, and an ImageView, imageTypeIcon. bind finds the card
 * and the icon by id and throws a NullPointerException naming the first missing one; inflate
 * always ends in bind.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageTypeContainer;

  @NonNull
  public final ImageView imageTypeIcon;

  /**
   * The same view as the root; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  public ItemImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageTypeContainer, @NonNull ImageView imageTypeIcon,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.imageTypeContainer = imageTypeContainer;
    this.imageTypeIcon = imageTypeIcon;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.item_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageTypeContainer;
      // The card and the icon are each searched from the root, so the icon passes whether or not
      // it sits inside the card.
      CardView imageTypeContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageTypeContainer == null) {
        break missingId;
      }

      id = R.id.imageTypeIcon;
      ImageView imageTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTypeIcon == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      return new ItemImageTypeBinding((ConstraintLayout) rootView, imageTypeContainer,
          imageTypeIcon, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

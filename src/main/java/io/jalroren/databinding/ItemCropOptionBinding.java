/*
 * Binds the item_crop_option layout. Its root ConstraintLayout is also exposed as itemContainer,
 * so both fields point to one view, alongside an option image, a CardView container, a title and a
 * premium icon. Inflation ends in bind, which resolves the four children by id and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class ItemCropOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not looked up separately.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final CardView optionImageContainer;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final ImageView premiumIcon;

  public ItemCropOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView optionImage,
      @NonNull CardView optionImageContainer, @NonNull TextView optionTitle,
      @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.optionImage = optionImage;
    this.optionImageContainer = optionImageContainer;
    this.optionTitle = optionTitle;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated into a detached view first so bind can check it whether or not it
    // ends up attached.
    View root = inflater.inflate(R.layout.item_crop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any id is set; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.optionImage;
      ImageView optionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.optionImageContainer;
      CardView optionImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (optionImageContainer == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // The premium icon is required like every other child; a layout without it fails the whole
      // bind.
      id = R.id.premiumIcon;
      ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      return new ItemCropOptionBinding((ConstraintLayout) rootView, itemContainer, optionImage,
          optionImageContainer, optionTitle, premiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

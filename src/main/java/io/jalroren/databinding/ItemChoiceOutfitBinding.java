/*
 * Wraps the views of layout R.layout.item_choice_outfit, a MaterialCardView root with three child
 * views, in typed final fields. inflate creates the root and hands it to bind. bind looks up the
 * three children by id in a fixed order, then casts the root for itemContainer. The first missing
 * id ends creation with a NullPointerException naming it.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemChoiceOutfitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView choiceOutfitPreviewImage;

  @NonNull
  public final MaterialTextView choiceOutfitTitle;

  @NonNull
  public final Guideline imageBottomGuide;

  /**
   * The root view itself, so it and rootView are one object when the binding comes from bind.
   */
  @NonNull
  public final MaterialCardView itemContainer;

  /**
   * rootView and itemContainer share the MaterialCardView type, so swapping them compiles; from
   * bind both are the same view.
   */
  public ItemChoiceOutfitBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView choiceOutfitPreviewImage,
      @NonNull MaterialTextView choiceOutfitTitle, @NonNull Guideline imageBottomGuide,
      @NonNull MaterialCardView itemContainer) {
    this.rootView = rootView;
    this.choiceOutfitPreviewImage = choiceOutfitPreviewImage;
    this.choiceOutfitTitle = choiceOutfitTitle;
    this.imageBottomGuide = imageBottomGuide;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChoiceOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent only determines its layout params.
    View root = inflater.inflate(R.layout.item_choice_outfit, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceOutfitBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block to the error lines, skipping the return.
    missingId: {
      id = R.id.choiceOutfitPreviewImage;
      ImageView choiceOutfitPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choiceOutfitPreviewImage == null) {
        break missingId;
      }

      id = R.id.choiceOutfitTitle;
      MaterialTextView choiceOutfitTitle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (choiceOutfitTitle == null) {
        break missingId;
      }

      id = R.id.imageBottomGuide;
      Guideline imageBottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (imageBottomGuide == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException after the
      // three children were found.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      return new ItemChoiceOutfitBinding((MaterialCardView) rootView, choiceOutfitPreviewImage,
          choiceOutfitTitle, imageBottomGuide, itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If choiceOutfitTitle and imageBottomGuide are both absent, choiceOutfitTitle is named, since
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

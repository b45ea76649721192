/*
 * Wraps the item_product_outfit layout, an outfit tile with bookmark and like image buttons, the
 * outfit image with a progress image, the creator's name and a Guideline. The inflate overloads
 * inflate without attaching, add the view to the parent on request, and then call bind. bind
 * performs six child lookups in order and takes itemContainer from the root. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class ItemProductOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addOutfitToBookmarks;

  /**
   * The same object as the root; bind sets it by casting rather than by searching.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageButton likeOutfit;

  @NonNull
  public final MaterialTextView outfitCreatorName;

  @NonNull
  public final ImageView outfitIcon;

  @NonNull
  public final ImageView outfitIconProgress;

  /**
   * A ConstraintLayout Guideline, which other children use for positioning; it is required by bind
   * like every other child.
   */
  @NonNull
  public final Guideline outfitImageBottomGuide;

  /**
   * itemContainer is the third argument, between addOutfitToBookmarks and likeOutfit, matching the
   * field order; bind's final call must keep that order.
   */
  public ItemProductOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addOutfitToBookmarks, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageButton likeOutfit, @NonNull MaterialTextView outfitCreatorName,
      @NonNull ImageView outfitIcon, @NonNull ImageView outfitIconProgress,
      @NonNull Guideline outfitImageBottomGuide) {
    this.rootView = rootView;
    this.addOutfitToBookmarks = addOutfitToBookmarks;
    this.itemContainer = itemContainer;
    this.likeOutfit = likeOutfit;
    this.outfitCreatorName = outfitCreatorName;
    this.outfitIcon = outfitIcon;
    this.outfitIconProgress = outfitIconProgress;
    this.outfitImageBottomGuide = outfitImageBottomGuide;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so that layout calls need no cast.
    return rootView;
  }

  @NonNull
  public static ItemProductOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_outfit, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOutfitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addOutfitToBookmarks;
      ImageButton addOutfitToBookmarks = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addOutfitToBookmarks == null) {
        break missingId;
      }

      // findChildViewById cannot return the root, so the root is used directly. This step cannot
      // break out and leaves id at R.id.addOutfitToBookmarks.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.likeOutfit;
      ImageButton likeOutfit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (likeOutfit == null) {
        break missingId;
      }

      id = R.id.outfitCreatorName;
      MaterialTextView outfitCreatorName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (outfitCreatorName == null) {
        break missingId;
      }

      id = R.id.outfitIcon;
      ImageView outfitIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitIcon == null) {
        break missingId;
      }

      id = R.id.outfitIconProgress;
      ImageView outfitIconProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (outfitIconProgress == null) {
        break missingId;
      }

      id = R.id.outfitImageBottomGuide;
      Guideline outfitImageBottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (outfitImageBottomGuide == null) {
        break missingId;
      }

      return new ItemProductOutfitBinding((ConstraintLayout) rootView, addOutfitToBookmarks,
          itemContainer, likeOutfit, outfitCreatorName, outfitIcon, outfitIconProgress,
          outfitImageBottomGuide);
    }
    // The message carries the full resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

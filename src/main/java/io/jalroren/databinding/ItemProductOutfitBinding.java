package io.jalroren.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an outfit tile shown on a product page.
 */
public final class ItemProductOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addOutfitToBookmarks;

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

  @NonNull
  public final Guideline outfitImageBottomGuide;

  /**
   * Both rootView and itemContainer are ConstraintLayout and sit next to each other in the
   * parameter list, so swapping them would still compile.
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
    return rootView;
  }
}

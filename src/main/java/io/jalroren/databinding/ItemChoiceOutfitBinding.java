package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds an outfit choice card's preview image, title and guideline. The card is both root and
 * itemContainer.
 */
public final class ItemChoiceOutfitBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView choiceOutfitPreviewImage;

  @NonNull
  public final MaterialTextView choiceOutfitTitle;

  /**
   * A Guideline only anchors constraints and is never drawn.
   */
  @NonNull
  public final Guideline imageBottomGuide;

  @NonNull
  public final MaterialCardView itemContainer;

  /**
   * rootView and itemContainer are both MaterialCardView, so swapping them compiles without error.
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

}

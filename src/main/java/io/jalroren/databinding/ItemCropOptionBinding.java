package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one crop option entry, including an icon that marks premium options.
 */
public final class ItemCropOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView optionImage;

  /**
   * The option image sits inside this card; both are exposed so callers can style the card and
   * load the image separately.
   */
  @NonNull
  public final CardView optionImageContainer;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final ImageView premiumIcon;

  /**
   * The outer root and the inner item container are both ConstraintLayouts, so passing them in
   * swapped order compiles silently.
   */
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
}

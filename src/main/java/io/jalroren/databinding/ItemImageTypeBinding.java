package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one image type entry, an icon inside a card.
 */
public final class ItemImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageTypeContainer;

  @NonNull
  public final ImageView imageTypeIcon;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Root and item container share a type; passing them swapped compiles silently.
   */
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
}

package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one recent outfit thumbnail row.
 */
public final class ItemLastOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView outfitIcon;

  /**
   * The icon comes before the root here, unlike the field order.
   */
  public ItemLastOutfitBinding(@NonNull ImageView outfitIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.outfitIcon = outfitIcon;
  }

  /**
   * Declared to return View although the field is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

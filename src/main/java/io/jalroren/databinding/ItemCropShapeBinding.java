package io.jalroren.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one crop shape entry.
 */
public final class ItemCropShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cropShapeIcon;

  @NonNull
  public final ConstraintLayout cropShapeItemContainer;

  /**
   * The icon comes first and the root second, unlike the field order; the root and container share
   * a type, so swapping them compiles.
   */
  public ItemCropShapeBinding(@NonNull ImageView cropShapeIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cropShapeItemContainer) {
    this.rootView = rootView;
    this.cropShapeIcon = cropShapeIcon;
    this.cropShapeItemContainer = cropShapeItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

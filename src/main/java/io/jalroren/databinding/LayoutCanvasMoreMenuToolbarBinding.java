package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the canvas more-menu toolbar with crop, duplicate, flip and done actions.
 */
public final class LayoutCanvasMoreMenuToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cropBtn;

  @NonNull
  public final Button duplicateBtn;

  @NonNull
  public final Button flipBtn;

  @NonNull
  public final Button moreMenuDoneBtn;

  /**
   * Button labelled regularMenu, the counterpart of moreMenu in the canvas toolbar binding.
   */
  @NonNull
  public final Button regularMenu;

  public LayoutCanvasMoreMenuToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cropBtn, @NonNull Button duplicateBtn, @NonNull Button flipBtn,
      @NonNull Button moreMenuDoneBtn, @NonNull Button regularMenu) {
    this.rootView = rootView;
    this.cropBtn = cropBtn;
    this.duplicateBtn = duplicateBtn;
    this.flipBtn = flipBtn;
    this.moreMenuDoneBtn = moreMenuDoneBtn;
    this.regularMenu = regularMenu;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}

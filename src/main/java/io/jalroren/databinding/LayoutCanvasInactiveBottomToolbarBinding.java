package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the canvas toolbar shown when nothing is active, with add-text and set-background buttons.
 */
public final class LayoutCanvasInactiveBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addTextBtn;

  @NonNull
  public final Button setBgBtn;

  public LayoutCanvasInactiveBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addTextBtn, @NonNull Button setBgBtn) {
    this.rootView = rootView;
    this.addTextBtn = addTextBtn;
    this.setBgBtn = setBgBtn;
  }

  /**
   * Returns the ConstraintLayout type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}

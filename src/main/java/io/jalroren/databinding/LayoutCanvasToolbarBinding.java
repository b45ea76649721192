package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the canvas item toolbar with delete, done, layer up and down, and more-menu buttons.
 */
public final class LayoutCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final Button downBtn;

  @NonNull
  public final Button moreMenu;

  @NonNull
  public final Button upBtn;

  /**
   * All five buttons share one type, so argument order alone decides which field gets which
   * button.
   */
  public LayoutCanvasToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteBtn,
      @NonNull Button doneBtn, @NonNull Button downBtn, @NonNull Button moreMenu,
      @NonNull Button upBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.doneBtn = doneBtn;
    this.downBtn = downBtn;
    this.moreMenu = moreMenu;
    this.upBtn = upBtn;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}

package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the home and premium resize buttons of an empty canvas.
 */
public final class LayoutEmptyCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeBtn;

  @NonNull
  public final Button premiumResizeBtn;

  public LayoutEmptyCanvasToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homeBtn, @NonNull Button premiumResizeBtn) {
    this.rootView = rootView;
    this.homeBtn = homeBtn;
    this.premiumResizeBtn = premiumResizeBtn;
  }

  /**
   * Narrows getRoot to ConstraintLayout so callers can skip the cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

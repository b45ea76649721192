package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This layout displays the toolbar buttons of a finished canvas.
 */
public final class LayoutFinishedCanvasToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final Button homeBtn;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final Button saveBtn;

  /**
   * All four buttons share one type, so the argument order alone decides which field gets which
   * button.
   */
  public LayoutFinishedCanvasToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downloadBtn, @NonNull Button homeBtn, @NonNull Button publishBtn,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.homeBtn = homeBtn;
    this.publishBtn = publishBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

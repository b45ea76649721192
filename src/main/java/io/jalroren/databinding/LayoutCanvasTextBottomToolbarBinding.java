package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps the canvas toolbar for text items, with an edit button and a transparency slider.
 */
public final class LayoutCanvasTextBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editTextBtn;

  @NonNull
  public final MaterialTextView textTransparencyLabel;

  @NonNull
  public final Slider textTransparencySlider;

  @NonNull
  public final ConstraintLayout textTransparencySliderContainer;

  /**
   * The slider, label and container are passed separately and must belong to the same layout.
   */
  public LayoutCanvasTextBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editTextBtn, @NonNull MaterialTextView textTransparencyLabel,
      @NonNull Slider textTransparencySlider,
      @NonNull ConstraintLayout textTransparencySliderContainer) {
    this.rootView = rootView;
    this.editTextBtn = editTextBtn;
    this.textTransparencyLabel = textTransparencyLabel;
    this.textTransparencySlider = textTransparencySlider;
    this.textTransparencySliderContainer = textTransparencySliderContainer;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}

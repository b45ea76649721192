package io.jalroren.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Wraps the main canvas bottom toolbar, holding both a free slider and a premium button for
 * background removal.
 */
public final class LayoutCanvasMainBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button effectsBtn;

  @NonNull
  public final MaterialTextView removeBgFreeLabel;

  @NonNull
  public final Slider removeBgFreeSlider;

  @NonNull
  public final ConstraintLayout removeBgFreeSliderContainer;

  @NonNull
  public final Button removeBgPremiumBtn;

  /**
   * A constraint Group that holds the slider views, so their visibility can be toggled together.
   */
  @NonNull
  public final Group removeBgSliderGroup;

  /**
   * The slider, its label and its container are separate references; callers must keep them from
   * the same inflated layout.
   */
  public LayoutCanvasMainBottomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button effectsBtn, @NonNull MaterialTextView removeBgFreeLabel,
      @NonNull Slider removeBgFreeSlider, @NonNull ConstraintLayout removeBgFreeSliderContainer,
      @NonNull Button removeBgPremiumBtn, @NonNull Group removeBgSliderGroup) {
    this.rootView = rootView;
    this.effectsBtn = effectsBtn;
    this.removeBgFreeLabel = removeBgFreeLabel;
    this.removeBgFreeSlider = removeBgFreeSlider;
    this.removeBgFreeSliderContainer = removeBgFreeSliderContainer;
    this.removeBgPremiumBtn = removeBgPremiumBtn;
    this.removeBgSliderGroup = removeBgSliderGroup;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}

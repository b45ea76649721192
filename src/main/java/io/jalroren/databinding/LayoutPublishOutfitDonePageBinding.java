package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for the page shown after an outfit is published. All twelve views are final and
 * non-null.
 */
public final class LayoutPublishOutfitDonePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView publishOutfitDonePreview;

  @NonNull
  public final MaterialButton publishOutfitShareButton;

  @NonNull
  public final ConstraintLayout publishOutfitShareButtonContainer;

  @NonNull
  public final ConstraintLayout publishOutfitStatusSliderContainer;

  /**
   * The caption and its numeric value are two separate TextViews, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView publishOutfitToNextLevelPoints;

  @NonNull
  public final TextView publishOutfitToNextLevelPointsValue;

  /**
   * Same split as above: the points figure and its accompanying text are distinct views.
   */
  @NonNull
  public final TextView publishOutfitUserPlusPoints;

  @NonNull
  public final TextView publishOutfitUserPlusPointsText;

  @NonNull
  public final ImageView publishOutfitUserStatusIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearProgressIndicator userPointsProgressBar;

  /**
   * Many parameters share the TextView, ConstraintLayout or Guideline type, so the compiler cannot
   * catch swapped arguments. Keep call sites in this exact order.
   */
  public LayoutPublishOutfitDonePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView publishOutfitDonePreview,
      @NonNull MaterialButton publishOutfitShareButton,
      @NonNull ConstraintLayout publishOutfitShareButtonContainer,
      @NonNull ConstraintLayout publishOutfitStatusSliderContainer,
      @NonNull TextView publishOutfitToNextLevelPoints,
      @NonNull TextView publishOutfitToNextLevelPointsValue,
      @NonNull TextView publishOutfitUserPlusPoints,
      @NonNull TextView publishOutfitUserPlusPointsText,
      @NonNull ImageView publishOutfitUserStatusIcon, @NonNull Guideline startGuideline,
      @NonNull LinearProgressIndicator userPointsProgressBar) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.publishOutfitDonePreview = publishOutfitDonePreview;
    this.publishOutfitShareButton = publishOutfitShareButton;
    this.publishOutfitShareButtonContainer = publishOutfitShareButtonContainer;
    this.publishOutfitStatusSliderContainer = publishOutfitStatusSliderContainer;
    this.publishOutfitToNextLevelPoints = publishOutfitToNextLevelPoints;
    this.publishOutfitToNextLevelPointsValue = publishOutfitToNextLevelPointsValue;
    this.publishOutfitUserPlusPoints = publishOutfitUserPlusPoints;
    this.publishOutfitUserPlusPointsText = publishOutfitUserPlusPointsText;
    this.publishOutfitUserStatusIcon = publishOutfitUserStatusIcon;
    this.startGuideline = startGuideline;
    this.userPointsProgressBar = userPointsProgressBar;
  }

  /**
   * Declared as View even though the stored root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

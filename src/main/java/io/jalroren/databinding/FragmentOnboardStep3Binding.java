package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalroren.customViews.AspectCardView;

/**
 * Holds the views of the third onboarding page; every field is assigned once in the constructor
 * and never reassigned, so a reference stays tied to the view hierarchy it was built from.
 */
public final class FragmentOnboardStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines, along with titleTopLine, are exposed so code can read or move the layout
   * lines that other views are positioned against.
   */
  @NonNull
  public final Guideline buttonLine;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final FloatingActionButton onboardThirdStepNextButton;

  @NonNull
  public final AspectCardView onboardThirdStepPageContentContainer;

  @NonNull
  public final MaterialButton onboardThirdStepPageSkipButton;

  @NonNull
  public final CoordinatorLayout onboardThirdStepPageSnackBarAnchor;

  @NonNull
  public final TextView onboardThirdStepPageSubTitle;

  @NonNull
  public final TextView onboardThirdStepPageTitle;

  @NonNull
  public final ImageView onboardThirdStepPageTopBackground;

  @NonNull
  public final ConstraintLayout onboardThirdStepProgressBar;

  @NonNull
  public final VideoView onboardThirdStepVideo;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline titleTopLine;

  public FragmentOnboardStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonLine, @NonNull Guideline centerLine, @NonNull Guideline endLine,
      @NonNull FloatingActionButton onboardThirdStepNextButton,
      @NonNull AspectCardView onboardThirdStepPageContentContainer,
      @NonNull MaterialButton onboardThirdStepPageSkipButton,
      @NonNull CoordinatorLayout onboardThirdStepPageSnackBarAnchor,
      @NonNull TextView onboardThirdStepPageSubTitle, @NonNull TextView onboardThirdStepPageTitle,
      @NonNull ImageView onboardThirdStepPageTopBackground,
      @NonNull ConstraintLayout onboardThirdStepProgressBar,
      @NonNull VideoView onboardThirdStepVideo, @NonNull Guideline startLine,
      @NonNull Guideline titleTopLine) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.centerLine = centerLine;
    this.endLine = endLine;
    this.onboardThirdStepNextButton = onboardThirdStepNextButton;
    this.onboardThirdStepPageContentContainer = onboardThirdStepPageContentContainer;
    this.onboardThirdStepPageSkipButton = onboardThirdStepPageSkipButton;
    this.onboardThirdStepPageSnackBarAnchor = onboardThirdStepPageSnackBarAnchor;
    this.onboardThirdStepPageSubTitle = onboardThirdStepPageSubTitle;
    this.onboardThirdStepPageTitle = onboardThirdStepPageTitle;
    this.onboardThirdStepPageTopBackground = onboardThirdStepPageTopBackground;
    this.onboardThirdStepProgressBar = onboardThirdStepProgressBar;
    this.onboardThirdStepVideo = onboardThirdStepVideo;
    this.startLine = startLine;
    this.titleTopLine = titleTopLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

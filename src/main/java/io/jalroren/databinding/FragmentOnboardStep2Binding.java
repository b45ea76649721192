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
 * Same shape as the first onboarding step, with every field renamed for the second step; the two
 * bindings are separate types and cannot be swapped for each other.
 */
public final class FragmentOnboardStep2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Five Guideline arguments share a type; their order must match the assignments below, or layout
   * guides are swapped without any compile error.
   */
  public FragmentOnboardStep2Binding(ConstraintLayout rootView, Guideline buttonLine,
                                      Guideline centerLine, Guideline endLine,
                                      FloatingActionButton onboardSecondStepNextButton,
                                      AspectCardView onboardSecondStepPageContentContainer,
                                      MaterialButton onboardSecondStepPageSkipButton,
                                      CoordinatorLayout onboardSecondStepPageSnackBarAnchor,
                                      TextView onboardSecondStepPageSubTitle,
                                      TextView onboardSecondStepPageTitle,
                                      ImageView onboardSecondStepPageTopBackground,
                                      ConstraintLayout onboardSecondStepProgressBar,
                                      VideoView onboardSecondStepVideo, Guideline startLine,
                                      Guideline titleTopLine) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.centerLine = centerLine;
    this.endLine = endLine;
    this.onboardSecondStepNextButton = onboardSecondStepNextButton;
    this.onboardSecondStepPageContentContainer = onboardSecondStepPageContentContainer;
    this.onboardSecondStepPageSkipButton = onboardSecondStepPageSkipButton;
    this.onboardSecondStepPageSnackBarAnchor = onboardSecondStepPageSnackBarAnchor;
    this.onboardSecondStepPageSubTitle = onboardSecondStepPageSubTitle;
    this.onboardSecondStepPageTitle = onboardSecondStepPageTitle;
    this.onboardSecondStepPageTopBackground = onboardSecondStepPageTopBackground;
    this.onboardSecondStepProgressBar = onboardSecondStepProgressBar;
    this.onboardSecondStepVideo = onboardSecondStepVideo;
    this.startLine = startLine;
    this.titleTopLine = titleTopLine;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final Guideline buttonLine;

  public final Guideline centerLine;

  public final Guideline endLine;

  public final FloatingActionButton onboardSecondStepNextButton;

  /**
   * A custom card view from this app that hosts the step's video.
   */
  public final AspectCardView onboardSecondStepPageContentContainer;

  public final MaterialButton onboardSecondStepPageSkipButton;

  public final CoordinatorLayout onboardSecondStepPageSnackBarAnchor;

  public final TextView onboardSecondStepPageSubTitle;

  public final TextView onboardSecondStepPageTitle;

  public final ImageView onboardSecondStepPageTopBackground;

  /**
   * Declared as ConstraintLayout, so loading is shown by changing this container's visibility.
   */
  public final ConstraintLayout onboardSecondStepProgressBar;

  /**
   * The VideoView keeps a media player while playing; stop it when the page leaves so resources
   * are freed.
   */
  public final VideoView onboardSecondStepVideo;

  public final Guideline startLine;

  public final Guideline titleTopLine;
}

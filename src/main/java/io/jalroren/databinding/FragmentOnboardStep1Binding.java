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
 * Typed references for an onboarding step that plays a video inside an aspect-ratio card, with
 * next and skip actions.
 */
public final class FragmentOnboardStep1Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Five Guideline arguments share a type; their order must match the field assignments below or
   * layout guides are swapped silently.
   */
  public FragmentOnboardStep1Binding(ConstraintLayout rootView, Guideline buttonLine,
                                      Guideline centerLine, Guideline endLine,
                                      FloatingActionButton onboardFirstStepNextButton,
                                      AspectCardView onboardFirstStepPageContentContainer,
                                      MaterialButton onboardFirstStepPageSkipButton,
                                      CoordinatorLayout onboardFirstStepPageSnackBarAnchor,
                                      TextView onboardFirstStepPageSubTitle,
                                      TextView onboardFirstStepPageTitle,
                                      ImageView onboardFirstStepPageTopBackground,
                                      ConstraintLayout onboardFirstStepProgressBar,
                                      VideoView onboardFirstStepVideo, Guideline startLine,
                                      Guideline titleTopLine) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.centerLine = centerLine;
    this.endLine = endLine;
    this.onboardFirstStepNextButton = onboardFirstStepNextButton;
    this.onboardFirstStepPageContentContainer = onboardFirstStepPageContentContainer;
    this.onboardFirstStepPageSkipButton = onboardFirstStepPageSkipButton;
    this.onboardFirstStepPageSnackBarAnchor = onboardFirstStepPageSnackBarAnchor;
    this.onboardFirstStepPageSubTitle = onboardFirstStepPageSubTitle;
    this.onboardFirstStepPageTitle = onboardFirstStepPageTitle;
    this.onboardFirstStepPageTopBackground = onboardFirstStepPageTopBackground;
    this.onboardFirstStepProgressBar = onboardFirstStepProgressBar;
    this.onboardFirstStepVideo = onboardFirstStepVideo;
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

  public final FloatingActionButton onboardFirstStepNextButton;

  /**
   * A custom card view from this app whose code is not in this class; the video is hosted inside
   * it.
   */
  public final AspectCardView onboardFirstStepPageContentContainer;

  public final MaterialButton onboardFirstStepPageSkipButton;

  public final CoordinatorLayout onboardFirstStepPageSnackBarAnchor;

  public final TextView onboardFirstStepPageSubTitle;

  public final TextView onboardFirstStepPageTitle;

  public final ImageView onboardFirstStepPageTopBackground;

  /**
   * Declared as ConstraintLayout, so loading is shown by toggling this container, for example
   * while the video prepares.
   */
  public final ConstraintLayout onboardFirstStepProgressBar;

  /**
   * A VideoView holds a media player; playback should be stopped when the page goes away to
   * release it.
   */
  public final VideoView onboardFirstStepVideo;

  public final Guideline startLine;

  public final Guideline titleTopLine;
}

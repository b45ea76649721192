/*
 * Holds direct references to the fourteen views of the fragment_onboard_step_3 layout, rooted at a
 * ConstraintLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required view by id in a fixed order, and either builds the holder with all of
 * them or throws naming the first id it could not find. All fields are final, so callers read
 * views through one holder instead of calling findViewById themselves.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalroren.R;
import io.jalroren.customViews.AspectCardView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot
 * without knowing this concrete class.
 */
public final class FragmentOnboardStep3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn and only act as anchors for
   * constraints. Five are bound here, and each one is still required by bind like any visible
   * view.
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
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add
   * getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentOnboardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent, not the inflated root; the parent is only used so the inflater can build matching
    // layout params, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_onboard_step_3, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child by id and returns a fully populated holder; the first id that
   * finds nothing stops the search and ends in the exception at the bottom.
   */
  @NonNull
  public static FragmentOnboardStep3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view, which the error
    // message reads.
    int id;
    // Labeled block used as a jump target: every break missingId skips the return and lands on the
    // error path after the block, so success leaves only through the return inside it.
    missingId: {
      id = R.id.buttonLine;
      // findChildViewById returns null when no view has this id; if a view with the id exists but
      // is not a Guideline, the cast throws ClassCastException instead of reaching the error path.
      Guideline buttonLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.centerLine;
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepNextButton;
      FloatingActionButton onboardThirdStepNextButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepNextButton == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageContentContainer;
      AspectCardView onboardThirdStepPageContentContainer =
          (AspectCardView) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageContentContainer == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageSkipButton;
      MaterialButton onboardThirdStepPageSkipButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageSkipButton == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageSnackBarAnchor;
      CoordinatorLayout onboardThirdStepPageSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageSubTitle;
      TextView onboardThirdStepPageSubTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageSubTitle == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageTitle;
      TextView onboardThirdStepPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageTitle == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepPageTopBackground;
      ImageView onboardThirdStepPageTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepPageTopBackground == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepProgressBar;
      ConstraintLayout onboardThirdStepProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepProgressBar == null) {
        break missingId;
      }

      id = R.id.onboardThirdStepVideo;
      VideoView onboardThirdStepVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (onboardThirdStepVideo == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.titleTopLine;
      Guideline titleTopLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleTopLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another class fails at this
      // point with ClassCastException.
      return new FragmentOnboardStep3Binding((ConstraintLayout) rootView, buttonLine, centerLine,
          endLine, onboardThirdStepNextButton, onboardThirdStepPageContentContainer,
          onboardThirdStepPageSkipButton, onboardThirdStepPageSnackBarAnchor,
          onboardThirdStepPageSubTitle, onboardThirdStepPageTitle,
          onboardThirdStepPageTopBackground, onboardThirdStepProgressBar, onboardThirdStepVideo,
          startLine, titleTopLine);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so a missing
    // end guideline is reported with the entry name endLine instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_onboard_step_1 layout: a ConstraintLayout root with five guidelines, next and
 * skip buttons, a title and subtitle, a top background image, a VideoView, a ConstraintLayout
 * progress container, a CoordinatorLayout snackbar anchor and an AspectCardView content container.
 * inflate creates the tree and hands it to bind, which checks the fourteen ids in a fixed order,
 * throws naming the first one missing, and otherwise calls the constructor. All references are
 * final and none is an include, so no nested bindings exist.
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
 * Holds view references only; this class sets no listeners and starts no playback.
 */
public final class FragmentOnboardStep1Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Fourteen children in a fixed parameter order; five are Guidelines and two are TextViews, so
   * swapped arguments of those types would still compile.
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

  /**
   * buttonLine, centerLine, endLine, startLine and titleTopLine are invisible ConstraintLayout
   * helpers that only position other views; bind still requires each one.
   */
  public final Guideline buttonLine;

  public final Guideline centerLine;

  public final Guideline endLine;

  public final FloatingActionButton onboardFirstStepNextButton;

  /**
   * Declared with the project's own AspectCardView class; whatever view the layout puts under this
   * id must be an AspectCardView or the cast in bind throws.
   */
  public final AspectCardView onboardFirstStepPageContentContainer;

  public final MaterialButton onboardFirstStepPageSkipButton;

  public final CoordinatorLayout onboardFirstStepPageSnackBarAnchor;

  public final TextView onboardFirstStepPageSubTitle;

  public final TextView onboardFirstStepPageTitle;

  public final ImageView onboardFirstStepPageTopBackground;

  /**
   * Typed as ConstraintLayout, so no ProgressBar methods are available through this field.
   */
  public final ConstraintLayout onboardFirstStepProgressBar;

  /**
   * A VideoView plays nothing until a source is set and start is called; this binding only
   * provides the reference.
   */
  public final VideoView onboardFirstStepVideo;

  public final Guideline startLine;

  public final Guideline titleTopLine;

  @NonNull
  public static FragmentOnboardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a null parent leaves its layout_
    // attributes unused.
    View root = inflater.inflate(R.layout.fragment_onboard_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStep1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block to the exception code, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.buttonLine;
      // R.id.buttonLine is one constant shared by every layout in the package that declares that
      // id, so uniqueness only matters within the tree being searched.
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

      id = R.id.onboardFirstStepNextButton;
      FloatingActionButton onboardFirstStepNextButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepNextButton == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageContentContainer;
      // A wrong view class under this id throws ClassCastException here, before the null check is
      // reached.
      AspectCardView onboardFirstStepPageContentContainer =
          (AspectCardView) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageContentContainer == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageSkipButton;
      MaterialButton onboardFirstStepPageSkipButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageSkipButton == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageSnackBarAnchor;
      // Passing this view to Snackbar.make places the snackbar inside this CoordinatorLayout,
      // where it can be swiped away.
      CoordinatorLayout onboardFirstStepPageSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageSubTitle;
      TextView onboardFirstStepPageSubTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageSubTitle == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageTitle;
      TextView onboardFirstStepPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageTitle == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepPageTopBackground;
      ImageView onboardFirstStepPageTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepPageTopBackground == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepProgressBar;
      ConstraintLayout onboardFirstStepProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepProgressBar == null) {
        break missingId;
      }

      id = R.id.onboardFirstStepVideo;
      // Checked after the progress container, so if both are missing the message names
      // onboardFirstStepProgressBar.
      VideoView onboardFirstStepVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (onboardFirstStepVideo == null) {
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

      // Root cast throws ClassCastException if rootView is not a ConstraintLayout; otherwise all
      // fourteen references go to the constructor in parameter order.
      return new FragmentOnboardStep1Binding((ConstraintLayout) rootView, buttonLine, centerLine,
          endLine, onboardFirstStepNextButton, onboardFirstStepPageContentContainer,
          onboardFirstStepPageSkipButton, onboardFirstStepPageSnackBarAnchor,
          onboardFirstStepPageSubTitle, onboardFirstStepPageTitle,
          onboardFirstStepPageTopBackground, onboardFirstStepProgressBar, onboardFirstStepVideo,
          startLine, titleTopLine);
    }
    // Resolves the failing id to a name of the form package:id/entry, for example one ending in
    // id/onboardFirstStepVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

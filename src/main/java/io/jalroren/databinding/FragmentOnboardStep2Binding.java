/*
 * Binds the fragment_onboard_step_2 layout: a ConstraintLayout root with five guidelines, next and
 * skip buttons, a title and subtitle, a top background image, a VideoView, a ConstraintLayout
 * progress container, a CoordinatorLayout snackbar anchor and an AspectCardView container. Calls
 * run inflate, bind, constructor; bind resolves the fourteen ids in a fixed order and throws at
 * the first one missing, so an instance made that way holds no null fields. There are no includes
 * and no nested bindings.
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
 * Holds view references only; nothing here sets listeners, sources or visibility.
 */
public final class FragmentOnboardStep2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Parameter order must match the argument list in bind; the five Guidelines and two TextViews
   * share types, so a swap among them compiles.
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

  /**
   * Other layouts also declare a buttonLine id; R.id.buttonLine is one constant package-wide, so
   * it only has to be unique inside this tree.
   */
  public final Guideline buttonLine;

  public final Guideline centerLine;

  public final Guideline endLine;

  public final FloatingActionButton onboardSecondStepNextButton;

  /**
   * Declared with the project's AspectCardView class; bind casts to it, so the layout must use
   * that class under this id.
   */
  public final AspectCardView onboardSecondStepPageContentContainer;

  public final MaterialButton onboardSecondStepPageSkipButton;

  /**
   * Passing this view to Snackbar.make places the snackbar in this CoordinatorLayout, giving it
   * swipe-to-dismiss.
   */
  public final CoordinatorLayout onboardSecondStepPageSnackBarAnchor;

  public final TextView onboardSecondStepPageSubTitle;

  public final TextView onboardSecondStepPageTitle;

  public final ImageView onboardSecondStepPageTopBackground;

  /**
   * A ConstraintLayout, so ProgressBar methods are not reachable through this field.
   */
  public final ConstraintLayout onboardSecondStepProgressBar;

  /**
   * Only the reference is provided; a VideoView needs a source and a start call before it plays.
   */
  public final VideoView onboardSecondStepVideo;

  public final Guideline startLine;

  public final Guideline titleTopLine;

  @NonNull
  public static FragmentOnboardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the ConstraintLayout itself; with a null parent
    // its layout_ attributes are ignored.
    View root = inflater.inflate(R.layout.fragment_onboard_step_2, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStep2Binding bind(@NonNull View rootView) {
    int id;
    // Failed checks break out here; id then holds the R.id value whose lookup returned null.
    missingId: {
      id = R.id.buttonLine;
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

      id = R.id.onboardSecondStepNextButton;
      FloatingActionButton onboardSecondStepNextButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepNextButton == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageContentContainer;
      // A different view class under this id throws ClassCastException at this cast instead of
      // reaching the null check.
      AspectCardView onboardSecondStepPageContentContainer =
          (AspectCardView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageContentContainer == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageSkipButton;
      MaterialButton onboardSecondStepPageSkipButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageSkipButton == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageSnackBarAnchor;
      CoordinatorLayout onboardSecondStepPageSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageSubTitle;
      TextView onboardSecondStepPageSubTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageSubTitle == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageTitle;
      TextView onboardSecondStepPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageTitle == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepPageTopBackground;
      ImageView onboardSecondStepPageTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepPageTopBackground == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepProgressBar;
      ConstraintLayout onboardSecondStepProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepProgressBar == null) {
        break missingId;
      }

      id = R.id.onboardSecondStepVideo;
      // Looked up after onboardSecondStepProgressBar, so when both are missing the message names
      // the progress container.
      VideoView onboardSecondStepVideo = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (onboardSecondStepVideo == null) {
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

      // Reached only after all fourteen lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardStep2Binding((ConstraintLayout) rootView, buttonLine, centerLine,
          endLine, onboardSecondStepNextButton, onboardSecondStepPageContentContainer,
          onboardSecondStepPageSkipButton, onboardSecondStepPageSnackBarAnchor,
          onboardSecondStepPageSubTitle, onboardSecondStepPageTitle,
          onboardSecondStepPageTopBackground, onboardSecondStepProgressBar, onboardSecondStepVideo,
          startLine, titleTopLine);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know;
    // otherwise the message ends with a name such as id/startLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

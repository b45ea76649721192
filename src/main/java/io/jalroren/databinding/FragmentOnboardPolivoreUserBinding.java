package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed references for an onboarding page. Several fields are Guidelines, which position other
 * views and draw nothing.
 */
public final class FragmentOnboardPolivoreUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Five of the arguments share the Guideline type, so an argument order mistake compiles but
   * binds the wrong guide.
   */
  public FragmentOnboardPolivoreUserBinding(ConstraintLayout rootView, Guideline buttonLine,
                                             Guideline endLine, CoordinatorLayout onboardPolivorePageSnackBarAnchor,
                                             ImageView onboardPolivorePageTopBackground,
                                             FloatingActionButton onboardPolivoreUserNextButton,
                                             TextView onboardPolivoreUserPageText,
                                             ScrollView onboardStartpageContentContainer,
                                             Guideline startLine, Guideline titleBottomLine,
                                             Guideline topBackgroundBottomLine, Guideline topLine) {
    this.rootView = rootView;
    this.buttonLine = buttonLine;
    this.endLine = endLine;
    this.onboardPolivorePageSnackBarAnchor = onboardPolivorePageSnackBarAnchor;
    this.onboardPolivorePageTopBackground = onboardPolivorePageTopBackground;
    this.onboardPolivoreUserNextButton = onboardPolivoreUserNextButton;
    this.onboardPolivoreUserPageText = onboardPolivoreUserPageText;
    this.onboardStartpageContentContainer = onboardStartpageContentContainer;
    this.startLine = startLine;
    this.titleBottomLine = titleBottomLine;
    this.topBackgroundBottomLine = topBackgroundBottomLine;
    this.topLine = topLine;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final Guideline buttonLine;

  public final Guideline endLine;

  /**
   * A CoordinatorLayout kept as the anchor so snackbars can be shown at a set position on this
   * page.
   */
  public final CoordinatorLayout onboardPolivorePageSnackBarAnchor;

  public final ImageView onboardPolivorePageTopBackground;

  public final FloatingActionButton onboardPolivoreUserNextButton;

  public final TextView onboardPolivoreUserPageText;

  /**
   * The scrolling content sits in a ScrollView, which allows only one direct child.
   */
  public final ScrollView onboardStartpageContentContainer;

  public final Guideline startLine;

  public final Guideline titleBottomLine;

  public final Guideline topBackgroundBottomLine;

  public final Guideline topLine;
}

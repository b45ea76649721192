package io.jalroren.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references for the first onboarding page: three option buttons, title, images and layout
 * guides.
 */
public final class FragmentOnboardStartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three option buttons share one type and are assigned by position; swapping them compiles
   * but rewires which choice each button reports.
   */
  public FragmentOnboardStartBinding(ConstraintLayout rootView, Guideline backgroundBottomLine,
                                      MaterialButton onboardStartPageFirstOptionButton,
                                      MaterialButton onboardStartPageSecondOptionButton,
                                      CoordinatorLayout onboardStartPageSnackBarAnchor,
                                      MaterialButton onboardStartPageThirdOptionButton,
                                      TextView onboardStartPageTitle,
                                      ImageView onboardStartPageTopBackground,
                                      ImageView onboardStartPageTopImage, Guideline titleTopLine,
                                      Guideline topImageBottomTopLine) {
    this.rootView = rootView;
    this.backgroundBottomLine = backgroundBottomLine;
    this.onboardStartPageFirstOptionButton = onboardStartPageFirstOptionButton;
    this.onboardStartPageSecondOptionButton = onboardStartPageSecondOptionButton;
    this.onboardStartPageSnackBarAnchor = onboardStartPageSnackBarAnchor;
    this.onboardStartPageThirdOptionButton = onboardStartPageThirdOptionButton;
    this.onboardStartPageTitle = onboardStartPageTitle;
    this.onboardStartPageTopBackground = onboardStartPageTopBackground;
    this.onboardStartPageTopImage = onboardStartPageTopImage;
    this.titleTopLine = titleTopLine;
    this.topImageBottomTopLine = topImageBottomTopLine;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public final Guideline backgroundBottomLine;

  public final MaterialButton onboardStartPageFirstOptionButton;

  public final MaterialButton onboardStartPageSecondOptionButton;

  /**
   * A CoordinatorLayout used as the anchor for snackbars on this page.
   */
  public final CoordinatorLayout onboardStartPageSnackBarAnchor;

  public final MaterialButton onboardStartPageThirdOptionButton;

  public final TextView onboardStartPageTitle;

  public final ImageView onboardStartPageTopBackground;

  public final ImageView onboardStartPageTopImage;

  /**
   * Guidelines only position other views; changing them moves layout, not content.
   */
  public final Guideline titleTopLine;

  public final Guideline topImageBottomTopLine;
}

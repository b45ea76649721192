package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the pre-sign-up screen views; every field is final and assigned once in the constructor.
 */
public final class FragmentPreSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout preSignUpProgressBar;

  @NonNull
  public final TextView preSignUpSignInDescription;

  @NonNull
  public final TextView preSignUpSignInLink;

  @NonNull
  public final CoordinatorLayout preSignUpSnackBarAnchor;

  @NonNull
  public final ImageView preSignUpTopBackground;

  @NonNull
  public final TextView preSignUpWelcome;

  @NonNull
  public final MaterialButton signUpWitchEmailButton;

  @NonNull
  public final MaterialButton signUpWitchGoogleButton;

  /**
   * The two MaterialButton arguments and the three TextView arguments share types, so swapping
   * either set still compiles but wires the wrong view.
   */
  public FragmentPreSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout preSignUpProgressBar,
      @NonNull TextView preSignUpSignInDescription, @NonNull TextView preSignUpSignInLink,
      @NonNull CoordinatorLayout preSignUpSnackBarAnchor,
      @NonNull ImageView preSignUpTopBackground, @NonNull TextView preSignUpWelcome,
      @NonNull MaterialButton signUpWitchEmailButton,
      @NonNull MaterialButton signUpWitchGoogleButton) {
    this.rootView = rootView;
    this.preSignUpProgressBar = preSignUpProgressBar;
    this.preSignUpSignInDescription = preSignUpSignInDescription;
    this.preSignUpSignInLink = preSignUpSignInLink;
    this.preSignUpSnackBarAnchor = preSignUpSnackBarAnchor;
    this.preSignUpTopBackground = preSignUpTopBackground;
    this.preSignUpWelcome = preSignUpWelcome;
    this.signUpWitchEmailButton = signUpWitchEmailButton;
    this.signUpWitchGoogleButton = signUpWitchGoogleButton;
  }

  /**
   * Declared to return View rather than ConstraintLayout, so callers need a cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

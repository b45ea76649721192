/*
 * Holds the eight views of the fragment_pre_sign_up layout: three text views, two material
 * buttons, an image, a coordinator layout and a ConstraintLayout. Either inflate overload inflates
 * the layout and passes its root to bind. bind finds each view by id in order and throws naming
 * the first id that is missing, so a returned holder has no null field.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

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
   * Assigns each argument once, unchecked; the non-null guarantee comes from bind.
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
   * Declared to return View rather than ConstraintLayout, so callers that need layout-specific
   * methods must cast, even though the stored root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentPreSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_pre_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSignUpBinding bind(@NonNull View rootView) {
    // Holds the id being tried, read by the error path after a break.
    int id;
    // Every failed lookup breaks out of this block to the error path; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.preSignUpProgressBar;
      ConstraintLayout preSignUpProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpProgressBar == null) {
        break missingId;
      }

      id = R.id.preSignUpSignInDescription;
      // The TextView cast also accepts any TextView subclass with this id, such as a Button; other
      // classes throw ClassCastException.
      TextView preSignUpSignInDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpSignInDescription == null) {
        break missingId;
      }

      id = R.id.preSignUpSignInLink;
      TextView preSignUpSignInLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpSignInLink == null) {
        break missingId;
      }

      id = R.id.preSignUpSnackBarAnchor;
      CoordinatorLayout preSignUpSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.preSignUpTopBackground;
      ImageView preSignUpTopBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpTopBackground == null) {
        break missingId;
      }

      id = R.id.preSignUpWelcome;
      TextView preSignUpWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preSignUpWelcome == null) {
        break missingId;
      }

      // The two buttons are checked separately, in this order; if both were missing, only
      // signUpWitchEmailButton, the one checked first, would be reported.
      id = R.id.signUpWitchEmailButton;
      MaterialButton signUpWitchEmailButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpWitchEmailButton == null) {
        break missingId;
      }

      id = R.id.signUpWitchGoogleButton;
      MaterialButton signUpWitchGoogleButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpWitchGoogleButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups.
      return new FragmentPreSignUpBinding((ConstraintLayout) rootView, preSignUpProgressBar,
          preSignUpSignInDescription, preSignUpSignInLink, preSignUpSnackBarAnchor,
          preSignUpTopBackground, preSignUpWelcome, signUpWitchEmailButton,
          signUpWitchGoogleButton);
    }
    // Gives the message the resource name of the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_onboard_start layout: a ConstraintLayout root with three option buttons, a
 * title, two images, three guidelines and a CoordinatorLayout, onboardStartPageSnackBarAnchor.
 * inflate creates the tree, bind finds the ten ids in alphabetical order of their names and throws
 * on the first one missing, and the constructor stores the results in final fields. There are no
 * includes, so every field is a plain view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalroren.R;

public final class FragmentOnboardStartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Takes the three MaterialButton options as separate parameters of the same type, so the
   * compiler cannot catch them being passed in the wrong order.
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

  /**
   * Returned as ConstraintLayout, the object bind received as rootView.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Invisible ConstraintLayout helper that only positions other views; it has no content of its
   * own, yet bind requires it.
   */
  public final Guideline backgroundBottomLine;

  public final MaterialButton onboardStartPageFirstOptionButton;

  public final MaterialButton onboardStartPageSecondOptionButton;

  /**
   * Passing this view to Snackbar.make places the snackbar inside this CoordinatorLayout, where it
   * can be swiped away.
   */
  public final CoordinatorLayout onboardStartPageSnackBarAnchor;

  public final MaterialButton onboardStartPageThirdOptionButton;

  public final TextView onboardStartPageTitle;

  /**
   * Shares the ImageView type with onboardStartPageTopImage, so mixing the two up in the
   * constructor call would compile.
   */
  public final ImageView onboardStartPageTopBackground;

  public final ImageView onboardStartPageTopImage;

  public final Guideline titleTopLine;

  public final Guideline topImageBottomTopLine;

  @NonNull
  public static FragmentOnboardStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root, which bind later
    // casts.
    View root = inflater.inflate(R.layout.fragment_onboard_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardStartBinding bind(@NonNull View rootView) {
    int id;
    // On any failed check, control breaks here and id names the view that was absent.
    missingId: {
      id = R.id.backgroundBottomLine;
      Guideline backgroundBottomLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomLine == null) {
        break missingId;
      }

      id = R.id.onboardStartPageFirstOptionButton;
      // First of three same-typed buttons; each has its own id and null check, so any one missing
      // is reported by name.
      MaterialButton onboardStartPageFirstOptionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageFirstOptionButton == null) {
        break missingId;
      }

      id = R.id.onboardStartPageSecondOptionButton;
      MaterialButton onboardStartPageSecondOptionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageSecondOptionButton == null) {
        break missingId;
      }

      // Looked up between the second and third buttons, since lookups follow alphabetical id order
      // here; a missing anchor is therefore reported even when the third button is also absent.
      id = R.id.onboardStartPageSnackBarAnchor;
      CoordinatorLayout onboardStartPageSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.onboardStartPageThirdOptionButton;
      MaterialButton onboardStartPageThirdOptionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageThirdOptionButton == null) {
        break missingId;
      }

      id = R.id.onboardStartPageTitle;
      TextView onboardStartPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageTitle == null) {
        break missingId;
      }

      id = R.id.onboardStartPageTopBackground;
      ImageView onboardStartPageTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageTopBackground == null) {
        break missingId;
      }

      id = R.id.onboardStartPageTopImage;
      ImageView onboardStartPageTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartPageTopImage == null) {
        break missingId;
      }

      id = R.id.titleTopLine;
      Guideline titleTopLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleTopLine == null) {
        break missingId;
      }

      id = R.id.topImageBottomTopLine;
      Guideline topImageBottomTopLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topImageBottomTopLine == null) {
        break missingId;
      }

      // Ten children in the constructor's order; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentOnboardStartBinding((ConstraintLayout) rootView, backgroundBottomLine,
          onboardStartPageFirstOptionButton, onboardStartPageSecondOptionButton,
          onboardStartPageSnackBarAnchor, onboardStartPageThirdOptionButton, onboardStartPageTitle,
          onboardStartPageTopBackground, onboardStartPageTopImage, titleTopLine,
          topImageBottomTopLine);
    }
    // Builds the message from the resource name of the failing id, such as one ending in
    // id/onboardStartPageTitle when that view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

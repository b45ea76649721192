/*
 * Binds the fragment_onboard_polivore_user layout: a ConstraintLayout root with six guidelines, a
 * top background image, a text view, a scroll container, a floating next button and a
 * CoordinatorLayout, onboardPolivorePageSnackBarAnchor. Control runs inflate, bind, constructor;
 * bind looks up the eleven ids in order and throws for the first one absent, so an instance built
 * that way has no null fields. None of these views is an include, so no nested bindings are
 * created.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.jalroren.R;

public final class FragmentOnboardPolivoreUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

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

  /**
   * Guidelines are invisible ConstraintLayout helpers that only position other views; this class
   * never changes them, but bind still requires all six to exist.
   */
  public final Guideline buttonLine;

  public final Guideline endLine;

  /**
   * Passing this view to Snackbar.make places the snackbar inside this CoordinatorLayout, which
   * gives it swipe-to-dismiss; the ConstraintLayout root could not serve that role.
   */
  public final CoordinatorLayout onboardPolivorePageSnackBarAnchor;

  public final ImageView onboardPolivorePageTopBackground;

  public final FloatingActionButton onboardPolivoreUserNextButton;

  public final TextView onboardPolivoreUserPageText;

  /**
   * A ScrollView accepts only one direct child, so everything it scrolls must sit inside a single
   * container in the layout.
   */
  public final ScrollView onboardStartpageContentContainer;

  public final Guideline startLine;

  public final Guideline titleBottomLine;

  public final Guideline topBackgroundBottomLine;

  public final Guideline topLine;

  @NonNull
  public static FragmentOnboardPolivoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardPolivoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the ConstraintLayout itself; a null parent drops its
    // layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_onboard_polivore_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardPolivoreUserBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed check; id keeps the id of the view that was not found.
    missingId: {
      id = R.id.buttonLine;
      // R.id.buttonLine is one constant for every layout in the package that declares that id, so
      // the same integer is used by other bindings; it only has to be unique within the tree
      // searched.
      Guideline buttonLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.onboardPolivorePageSnackBarAnchor;
      // Cast to CoordinatorLayout: if the layout declares another view class under this id, this
      // line throws ClassCastException rather than reaching the null check.
      CoordinatorLayout onboardPolivorePageSnackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardPolivorePageSnackBarAnchor == null) {
        break missingId;
      }

      id = R.id.onboardPolivorePageTopBackground;
      ImageView onboardPolivorePageTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardPolivorePageTopBackground == null) {
        break missingId;
      }

      id = R.id.onboardPolivoreUserNextButton;
      FloatingActionButton onboardPolivoreUserNextButton =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardPolivoreUserNextButton == null) {
        break missingId;
      }

      id = R.id.onboardPolivoreUserPageText;
      TextView onboardPolivoreUserPageText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardPolivoreUserPageText == null) {
        break missingId;
      }

      id = R.id.onboardStartpageContentContainer;
      ScrollView onboardStartpageContentContainer =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (onboardStartpageContentContainer == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.titleBottomLine;
      Guideline titleBottomLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.topBackgroundBottomLine;
      Guideline topBackgroundBottomLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundBottomLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The eleven children follow the constructor's parameter order; six of them are Guidelines,
      // so a swapped pair among those would compile and bind the wrong lines to the fields.
      return new FragmentOnboardPolivoreUserBinding((ConstraintLayout) rootView, buttonLine,
          endLine, onboardPolivorePageSnackBarAnchor, onboardPolivorePageTopBackground,
          onboardPolivoreUserNextButton, onboardPolivoreUserPageText,
          onboardStartpageContentContainer, startLine, titleBottomLine, topBackgroundBottomLine,
          topLine);
    }
    // The message names the first missing view in lookup order; for example, a layout lacking only
    // topLine produces a name ending in id/topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the fragment_reset_password layout typed, final references to its root and twelve child
 * views, so callers never look them up by id themselves. Both inflate overloads build the view
 * tree and then call bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * children in one fixed order. It either returns a complete object or throws on the first absent
 * id, so no instance ever holds a partial set of views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.jalroren.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final TextInputEditText resetPasswordEMail;

  @NonNull
  public final TextInputLayout resetPasswordEMailContainer;

  @NonNull
  public final ScrollView resetPasswordFieldsContainer;

  @NonNull
  public final TextView resetPasswordInstructions;

  /**
   * Declared as a ConstraintLayout container, not a ProgressBar widget, so only layout and View
   * methods are available on it.
   */
  @NonNull
  public final ConstraintLayout resetPasswordProgressBar;

  @NonNull
  public final TextView resetPasswordReturnLink;

  @NonNull
  public final TextView resetPasswordSignUpLink;

  @NonNull
  public final TextView resetPasswordSignUpText;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final ImageView resetPasswordTopBackground;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  public FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton resetPasswordButton, @NonNull TextInputEditText resetPasswordEMail,
      @NonNull TextInputLayout resetPasswordEMailContainer,
      @NonNull ScrollView resetPasswordFieldsContainer, @NonNull TextView resetPasswordInstructions,
      @NonNull ConstraintLayout resetPasswordProgressBar,
      @NonNull TextView resetPasswordReturnLink, @NonNull TextView resetPasswordSignUpLink,
      @NonNull TextView resetPasswordSignUpText, @NonNull TextView resetPasswordTitle,
      @NonNull ImageView resetPasswordTopBackground,
      @NonNull CoordinatorLayout snackBarAnchor) {
    this.rootView = rootView;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordEMail = resetPasswordEMail;
    this.resetPasswordEMailContainer = resetPasswordEMailContainer;
    this.resetPasswordFieldsContainer = resetPasswordFieldsContainer;
    this.resetPasswordInstructions = resetPasswordInstructions;
    this.resetPasswordProgressBar = resetPasswordProgressBar;
    this.resetPasswordReturnLink = resetPasswordReturnLink;
    this.resetPasswordSignUpLink = resetPasswordSignUpLink;
    this.resetPasswordSignUpText = resetPasswordSignUpText;
    this.resetPasswordTitle = resetPasswordTitle;
    this.resetPasswordTopBackground = resetPasswordTopBackground;
    this.snackBarAnchor = snackBarAnchor;
  }

  /**
   * Returns the root widened to View, as the ViewBinding interface declares it; callers needing
   * ConstraintLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build the root's layout params from, and the result
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when parent is given: parent only supplies layout
    // params, and the actual add is decided by the flag just below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so when a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value last written survives a break and identifies
    // the view that was not found.
    int id;
    // Each step writes id before searching, so a break always leaves id on the failing lookup, and
    // the earliest absent view in this order is the one reported. Example: a layout that lacks
    // resetPasswordTitle but has every earlier view passes nine lookups, breaks on the tenth with
    // id equal to R.id.resetPasswordTitle, and the exception names that id.
    missingId: {
      id = R.id.resetPasswordButton;
      // The cast is checked only at runtime: a view with this id but another class raises
      // ClassCastException rather than the missing-view exception.
      MaterialButton resetPasswordButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordEMail;
      TextInputEditText resetPasswordEMail =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEMail == null) {
        break missingId;
      }

      id = R.id.resetPasswordEMailContainer;
      TextInputLayout resetPasswordEMailContainer =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEMailContainer == null) {
        break missingId;
      }

      id = R.id.resetPasswordFieldsContainer;
      ScrollView resetPasswordFieldsContainer =
          (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFieldsContainer == null) {
        break missingId;
      }

      id = R.id.resetPasswordInstructions;
      TextView resetPasswordInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInstructions == null) {
        break missingId;
      }

      id = R.id.resetPasswordProgressBar;
      ConstraintLayout resetPasswordProgressBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.resetPasswordReturnLink;
      TextView resetPasswordReturnLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordReturnLink == null) {
        break missingId;
      }

      id = R.id.resetPasswordSignUpLink;
      TextView resetPasswordSignUpLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSignUpLink == null) {
        break missingId;
      }

      id = R.id.resetPasswordSignUpText;
      TextView resetPasswordSignUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSignUpText == null) {
        break missingId;
      }

      id = R.id.resetPasswordTitle;
      TextView resetPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordTopBackground;
      ImageView resetPasswordTopBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTopBackground == null) {
        break missingId;
      }

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, resetPasswordButton,
          resetPasswordEMail, resetPasswordEMailContainer, resetPasswordFieldsContainer,
          resetPasswordInstructions, resetPasswordProgressBar, resetPasswordReturnLink,
          resetPasswordSignUpLink, resetPasswordSignUpText, resetPasswordTitle,
          resetPasswordTopBackground, snackBarAnchor);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name, so the message points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown NullPointerException, never a null return, so code that receives a
    // binding can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

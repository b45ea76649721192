package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one field per view of the reset-password screen so callers reach views without lookups.
 * Every field is final and set once in the constructor, so the binding never points at a different
 * view later.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton resetPasswordButton;

  @NonNull
  public final TextInputEditText resetPasswordEMail;

  @NonNull
  public final TextInputLayout resetPasswordEMailContainer;

  /**
   * The e-mail field and instructions sit inside this scroll view. Showing or hiding it changes
   * the whole form at once.
   */
  @NonNull
  public final ScrollView resetPasswordFieldsContainer;

  @NonNull
  public final TextView resetPasswordInstructions;

  /**
   * This is typed as a ConstraintLayout and not a ProgressBar, so it is shown or hidden as a whole
   * overlay.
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

  /**
   * Snackbars are anchored to this coordinator so they attach here and not to the root
   * ConstraintLayout.
   */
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
   * The return type is widened to View here, unlike the sibling bindings. Callers get a plain View
   * and must cast to use ConstraintLayout members.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

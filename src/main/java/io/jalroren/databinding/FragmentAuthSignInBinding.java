package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views for the sign-in screen: email and password fields, a Google button, and links to sign up
 * or reset the password.
 */
public final class FragmentAuthSignInBinding implements ViewBinding {

    public final TextView forgottenPassword;
    public final MaterialButton signInButton;
    public final MaterialTextView signInDividerText;
    /**
     * Each text input is wrapped in a TextInputLayout container; error states and hints belong on
     * the container, and the text comes from the inner field.
     */
    public final TextInputEditText signInEMail;
    public final TextInputLayout signInEMailContainer;
    /**
     * The fields sit in a ScrollView so they stay reachable when the keyboard covers part of the
     * screen.
     */
    public final ScrollView signInFieldsContainer;
    /**
     * Two divider views frame the divider text between the email sign-in and the Google button.
     */
    public final View signInGoogleDivider;
    public final View signInGoogleDividerSecond;
    public final TextInputEditText signInPassword;
    public final TextInputLayout signInPasswordContainer;
    /**
     * The loading overlay is a ConstraintLayout, so showing it can block the inputs beneath it.
     */
    public final ConstraintLayout signInProgressBar;
    public final ImageView signInTopBackground;
    public final TextView signInWelcome;
    public final TextView signInWelcomeSecondLine;
    public final MaterialButton signInWitchGoogleButton;
    public final TextView signUp;
    public final TextView signUpText;
    /**
     * The CoordinatorLayout anchors snackbars, so a coordinator-aware snackbar can show inside
     * this ConstraintLayout screen.
     */
    public final CoordinatorLayout snackBarAnchor;

    private final ConstraintLayout rootView;

    /**
     * Arguments are assigned in order with no null checks.
     */
    public FragmentAuthSignInBinding(ConstraintLayout rootView, TextView forgottenPassword, MaterialButton signInButton, MaterialTextView signInDividerText, TextInputEditText signInEMail, TextInputLayout signInEMailContainer, ScrollView signInFieldsContainer, View signInGoogleDivider, View signInGoogleDividerSecond, TextInputEditText signInPassword, TextInputLayout signInPasswordContainer, ConstraintLayout signInProgressBar, ImageView signInTopBackground, TextView signInWelcome, TextView signInWelcomeSecondLine, MaterialButton signInWitchGoogleButton, TextView signUp, TextView signUpText, CoordinatorLayout snackBarAnchor) {
        this.rootView = rootView;
        this.forgottenPassword = forgottenPassword;
        this.signInButton = signInButton;
        this.signInDividerText = signInDividerText;
        this.signInEMail = signInEMail;
        this.signInEMailContainer = signInEMailContainer;
        this.signInFieldsContainer = signInFieldsContainer;
        this.signInGoogleDivider = signInGoogleDivider;
        this.signInGoogleDividerSecond = signInGoogleDividerSecond;
        this.signInPassword = signInPassword;
        this.signInPasswordContainer = signInPasswordContainer;
        this.signInProgressBar = signInProgressBar;
        this.signInTopBackground = signInTopBackground;
        this.signInWelcome = signInWelcome;
        this.signInWelcomeSecondLine = signInWelcomeSecondLine;
        this.signInWitchGoogleButton = signInWitchGoogleButton;
        this.signUp = signUp;
        this.signUpText = signUpText;
        this.snackBarAnchor = snackBarAnchor;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

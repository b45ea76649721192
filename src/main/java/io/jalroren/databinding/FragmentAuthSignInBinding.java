/*
 * Gives typed access to the fragment_auth_sign_in layout: text views, two MaterialButtons, e-mail
 * and password edit texts with their input layouts, a ScrollView, two divider views, an ImageView,
 * a ConstraintLayout and a CoordinatorLayout under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind, which finds the eighteen children by ID in field order and builds
 * the holder only when none is absent. The first missing ID ends the search with an exception
 * naming it.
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
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentAuthSignInBinding implements ViewBinding {

    public final TextView forgottenPassword;
    public final MaterialButton signInButton;
    /**
     * A MaterialTextView, so bind's cast rejects a plain TextView under this ID with
     * ClassCastException.
     */
    public final MaterialTextView signInDividerText;
    public final TextInputEditText signInEMail;
    public final TextInputLayout signInEMailContainer;
    public final ScrollView signInFieldsContainer;
    /**
     * Both divider fields are plain Views, so bind casts neither and accepts any widget type under
     * their IDs.
     */
    public final View signInGoogleDivider;
    public final View signInGoogleDividerSecond;
    public final TextInputEditText signInPassword;
    public final TextInputLayout signInPasswordContainer;
    /**
     * Typed ConstraintLayout; bind only checks that it exists, not its contents.
     */
    public final ConstraintLayout signInProgressBar;
    public final ImageView signInTopBackground;
    public final TextView signInWelcome;
    public final TextView signInWelcomeSecondLine;
    public final MaterialButton signInWitchGoogleButton;
    public final TextView signUp;
    public final TextView signUpText;
    /**
     * A CoordinatorLayout found inside the ConstraintLayout root, distinct from the root itself.
     */
    public final CoordinatorLayout snackBarAnchor;

    private final ConstraintLayout rootView;

    /**
     * Stores arguments unchecked; bind is what ensures each one is non-null.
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

    /**
     * Declared to return View, so callers needing the ConstraintLayout type must cast, although
     * the field already holds one.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAuthSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true addView below does it, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_auth_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthSignInBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block jumps past the return to the error path, with id still set to
        // the view that was not found.
        missingId: {
            id = R.id.forgottenPassword;
            // The cast runs before the null check, and casting null succeeds in Java, so only the
            // null test detects a missing view.
            TextView forgottenPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgottenPassword == null) {
                break missingId;
            }

            id = R.id.signInButton;
            MaterialButton signInButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.signInDividerText;
            MaterialTextView signInDividerText =
                    (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (signInDividerText == null) {
                break missingId;
            }

            // E-mail and password fields and their TextInputLayouts are found independently; bind
            // checks presence only, not nesting.
            id = R.id.signInEMail;
            TextInputEditText signInEMail =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signInEMail == null) {
                break missingId;
            }

            id = R.id.signInEMailContainer;
            TextInputLayout signInEMailContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInEMailContainer == null) {
                break missingId;
            }

            // The ScrollView is found by its own ID; bind does not check which fields it contains.
            id = R.id.signInFieldsContainer;
            ScrollView signInFieldsContainer =
                    (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (signInFieldsContainer == null) {
                break missingId;
            }

            // No cast, since the field type is View.
            id = R.id.signInGoogleDivider;
            View signInGoogleDivider = ViewBindings.findChildViewById(rootView, id);
            if (signInGoogleDivider == null) {
                break missingId;
            }

            id = R.id.signInGoogleDividerSecond;
            View signInGoogleDividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (signInGoogleDividerSecond == null) {
                break missingId;
            }

            id = R.id.signInPassword;
            TextInputEditText signInPassword =
                    (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (signInPassword == null) {
                break missingId;
            }

            id = R.id.signInPasswordContainer;
            TextInputLayout signInPasswordContainer =
                    (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInPasswordContainer == null) {
                break missingId;
            }

            id = R.id.signInProgressBar;
            ConstraintLayout signInProgressBar =
                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (signInProgressBar == null) {
                break missingId;
            }

            // Cast to ImageView; as with every typed lookup, a view of another class under this ID
            // throws ClassCastException rather than the missing-view error.
            id = R.id.signInTopBackground;
            ImageView signInTopBackground =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (signInTopBackground == null) {
                break missingId;
            }

            id = R.id.signInWelcome;
            TextView signInWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signInWelcome == null) {
                break missingId;
            }

            id = R.id.signInWelcomeSecondLine;
            TextView signInWelcomeSecondLine =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signInWelcomeSecondLine == null) {
                break missingId;
            }

            id = R.id.signInWitchGoogleButton;
            MaterialButton signInWitchGoogleButton =
                    (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signInWitchGoogleButton == null) {
                break missingId;
            }

            // signUp and signUpText are separate TextViews, each with its own ID and null check.
            id = R.id.signUp;
            TextView signUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }

            id = R.id.signUpText;
            TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signUpText == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all eighteen children resolved.
            id = R.id.snackBarAnchor;
            CoordinatorLayout snackBarAnchor =
                    (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (snackBarAnchor == null) {
                break missingId;
            }

            // Arguments follow field order; the root is cast here, so a root of another type
            // throws ClassCastException only after every child lookup succeeded.
            return new FragmentAuthSignInBinding((ConstraintLayout) rootView, forgottenPassword,
                    signInButton, signInDividerText, signInEMail, signInEMailContainer,
                    signInFieldsContainer, signInGoogleDivider, signInGoogleDividerSecond,
                    signInPassword, signInPasswordContainer, signInProgressBar, signInTopBackground,
                    signInWelcome, signInWelcomeSecondLine, signInWitchGoogleButton, signUp,
                    signUpText, snackBarAnchor);
        }
        // Reports the failing ID by resource name; if only signUpText were absent, every earlier
        // lookup passes and the message names signUpText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
